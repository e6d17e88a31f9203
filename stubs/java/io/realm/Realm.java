// Stand-in for Realm Java 3.0.0's io.realm.Realm (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An in-memory Realm: one store for the life of the process, shared by every Realm opened (the app
 * opens one, from the main thread only).
 *
 * <p>The store keeps, per model class, the managed objects themselves: copyToRealm and
 * copyToRealmOrUpdate store a copy of the given object (its linked objects and RealmLists copied
 * the same way) and return it, and queries return these stored objects. So a change made to a
 * returned object is a change to the stored data, as with a managed Realm object; the object passed
 * in stays unmanaged. Fields are read and written by reflection: every non-static, non-transient
 * field of the model and its superclasses is stored.
 *
 * <p>Writes go straight to the store, so a transaction only marks where the app's writes are;
 * nothing is rolled back.
 */
public class Realm {

    /** The stored objects of each model class, in the order they were first stored. */
    private static final Map<Class<?>, List<Object>> TABLES = new LinkedHashMap<>();

    private Realm() {
    }

    /**
     * Nothing to set up for an in-memory store.
     */
    public static void init(Context context) {
    }

    /**
     * Opens the one in-memory store; the configuration's name does not matter.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm();
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Writes went straight to the store, so there is nothing to roll back.
     */
    public void cancelTransaction() {
    }

    /**
     * Starts a query over the stored objects of the class.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of the object and returns it; an object that is already stored is returned as
     * it is. Refused when a stored object of the class has the same @PrimaryKey value.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) copyObject(object, false);
    }

    /**
     * Stores the object by its @PrimaryKey: a stored object with the same key takes every field
     * value of the given one, otherwise a copy is added. Returns the stored object. Refused when
     * the class has no @PrimaryKey field, as Realm refuses classes outside its schema.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (primaryKeyField(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) copyObject(object, true);
    }

    /**
     * copyToRealmOrUpdate of each object in turn; returns the stored objects in the same order.
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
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
        TABLES.clear();
    }

    /**
     * A copy of the list of stored objects of the class.
     */
    List<Object> snapshot(Class<?> clazz) {
        List<Object> rows = TABLES.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    /**
     * Removes these stored objects (matched by identity).
     */
    void delete(Collection<?> objects) {
        for (List<Object> rows : TABLES.values()) {
            rows.removeIf(row -> objects.stream().anyMatch(object -> object == row));
        }
    }

    /**
     * Stores source (or updates the stored object with its key) and returns the stored object.
     */
    private Object copyObject(Object source, boolean update) {
        Class<?> clazz = source.getClass();
        List<Object> rows = TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
        if (rows.stream().anyMatch(row -> row == source)) {
            return source;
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
        for (Field field : fields(clazz)) {
            write(field, target, copyValue(read(field, source), update));
        }
        return target;
    }

    private Object copyValue(Object value, boolean update) {
        if (value instanceof RealmModel) {
            return copyObject(value, update);
        }
        if (value instanceof RealmList) {
            RealmList<RealmModel> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add((RealmModel) copyObject(element, update));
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
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            List<Field> declared = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    declared.add(field);
                }
            }
            fields.addAll(0, declared);
        }
        return fields;
    }

    /**
     * The stored field of that name (a subclass field hiding a superclass one), or null when the
     * class has none.
     */
    static Field field(Class<?> clazz, String name) {
        Field found = null;
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                found = field;
            }
        }
        return found;
    }

    private static Field primaryKeyField(Class<?> clazz) {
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
}
