// Stand-in for Realm Java 3.0.0's io.realm.Realm (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An in-memory Realm. Each configuration name has one store for the life of the process, shared by
 * every Realm opened with that name and safe to use from several threads.
 *
 * <p>A store keeps, per model class, the managed objects themselves: copyToRealm and
 * copyToRealmOrUpdate store a copy of the given object (its linked objects and RealmLists copied
 * the same way) and return it, and queries return these stored objects. So a change made to a
 * returned object is a change to the stored data, as with a managed Realm object; the object passed
 * in stays unmanaged. Fields are read and written by reflection: every non-static, non-transient
 * field of the model and its superclasses is stored.
 *
 * <p>As in Realm, writes need a write transaction. A transaction holds the store's write lock, so
 * transactions on other threads wait for it, and a nested beginTransaction on the same thread is
 * refused. Nothing is rolled back: a change stays even if the transaction is never committed.
 */
public class Realm {

    private static Context applicationContext;

    private static final Map<String, Store> STORES = new HashMap<>();

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Must run before a RealmConfiguration is built. Only the first context is kept.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context application = context.getApplicationContext();
            applicationContext = application != null ? application : context;
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Opens the Realm of the configuration's name; every Realm of one name sees the same data.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String name = configuration.getRealmFileName();
        synchronized (STORES) {
            Store store = STORES.get(name);
            if (store == null) {
                store = new Store();
                STORES.put(name, store);
            }
            return new Realm(store);
        }
    }

    /**
     * Starts a write transaction, waiting while another thread holds one.
     */
    public void beginTransaction() {
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        store.writeLock.lock();
    }

    /**
     * Ends this thread's write transaction, letting other threads write.
     */
    public void commitTransaction() {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        store.writeLock.unlock();
    }

    /**
     * Starts a query over the stored objects of the class.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of the object and returns it. An object that is already stored is returned as
     * it is. Refused when a stored object of the class has the same @PrimaryKey value.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        return copy(object, false);
    }

    /**
     * Stores the object by its @PrimaryKey: a stored object with the same key takes every field
     * value of the given one, otherwise a copy is added. Returns the stored object. The class must
     * have a @PrimaryKey field.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return copy(object, true);
    }

    /**
     * copyToRealmOrUpdate of each object in turn; returns the stored objects in the same order.
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Removes every stored object of every class.
     */
    public void deleteAll() {
        checkIfInTransaction();
        synchronized (store) {
            store.tables.clear();
        }
    }

    /**
     * The stored objects of the class, in the order they were first stored.
     */
    List<Object> snapshot(Class<?> clazz) {
        synchronized (store) {
            List<Object> rows = store.tables.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
    }

    /**
     * Removes these stored objects (matched by identity).
     */
    void delete(Collection<?> objects) {
        checkIfInTransaction();
        Map<Object, Boolean> doomed = new IdentityHashMap<>();
        for (Object object : objects) {
            doomed.put(object, Boolean.TRUE);
        }
        synchronized (store) {
            for (List<Object> rows : store.tables.values()) {
                Iterator<Object> it = rows.iterator();
                while (it.hasNext()) {
                    if (doomed.containsKey(it.next())) {
                        it.remove();
                    }
                }
            }
        }
    }

    private void checkIfInTransaction() {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static void checkNotNullObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (primaryKeyField(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean update) {
        checkIfInTransaction();
        synchronized (store) {
            return (E) copyObject(object, update, new IdentityHashMap<>());
        }
    }

    /**
     * Stores source (or updates the stored object with its key) and returns the stored object.
     * copies maps each source already handled in this call to its stored object, so shared and
     * circular links are copied once.
     */
    private Object copyObject(Object source, boolean update, Map<Object, Object> copies) {
        Object done = copies.get(source);
        if (done != null) {
            return done;
        }
        Class<?> clazz = source.getClass();
        List<Object> rows = store.tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            store.tables.put(clazz, rows);
        }
        for (Object row : rows) {
            if (row == source) {
                return source;
            }
        }
        Object target = null;
        Field primaryKey = primaryKeyField(clazz);
        if (primaryKey != null) {
            Object key = read(primaryKey, source);
            for (Object row : rows) {
                if (Objects.equals(read(primaryKey, row), key)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                // Realm throws its own RealmPrimaryKeyConstraintException here; the app catches none.
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            rows.add(target);
        }
        copies.put(source, target);
        for (Field field : fields(clazz)) {
            write(field, target, copyValue(read(field, source), update, copies));
        }
        return target;
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copyObject(value, update, copies);
        }
        if (value instanceof RealmList) {
            RealmList<RealmModel> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add((RealmModel) copyObject(element, update, copies));
            }
            return list;
        }
        return value;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A RealmObject needs a no-argument constructor: " + clazz.getName(), e);
        }
    }

    /**
     * The stored fields of the class: every non-static, non-transient field declared by it or a
     * superclass, superclass fields first.
     */
    static List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fields = Collections.unmodifiableList(fields);
        FIELDS.put(clazz, fields);
        return fields;
    }

    /**
     * The stored field of that name, or null when the class has none.
     */
    static Field field(Class<?> clazz, String name) {
        Field found = null;
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                // A subclass field hides a superclass field of the same name.
                found = field;
            }
        }
        return found;
    }

    /**
     * The field annotated with @PrimaryKey, or null when the class has none.
     */
    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The data of one Realm name: the stored objects of each class, and the write lock.
     */
    private static final class Store {

        /** Guarded by the Store itself. */
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();

        final ReentrantLock writeLock = new ReentrantLock();
    }
}
