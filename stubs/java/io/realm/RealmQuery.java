// Stand-in for Realm Java 3.0.0's io.realm.RealmQuery (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A query over the stored objects of one class. Conditions are joined by AND; or() joins what came
 * before it and what follows it by OR, AND binding tighter (a, b, or(), c matches (a AND b) OR c).
 *
 * <p>A field name may be a path through linked objects and RealmLists, such as
 * "participants.name": the condition holds when it holds for any object the path reaches.
 * A path that names no field is refused when the condition is added, as Realm does.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    /** OR of the groups; within a group, AND of the conditions. */
    private final List<List<Condition>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    /**
     * The String field equals value (case-sensitive; null matches null).
     */
    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return addStringCondition(fieldName, new Test() {
            @Override
            public boolean test(String fieldValue) {
                return Objects.equals(fieldValue, value);
            }
        });
    }

    /**
     * The String field differs from value (case-sensitive).
     */
    public RealmQuery<E> notEqualTo(String fieldName, final String value) {
        return addStringCondition(fieldName, new Test() {
            @Override
            public boolean test(String fieldValue) {
                return !Objects.equals(fieldValue, value);
            }
        });
    }

    /**
     * The String field holds value as a substring; a null field holds nothing.
     */
    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return addStringCondition(fieldName, new Test() {
            @Override
            public boolean test(String fieldValue) {
                if (fieldValue == null) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    return fieldValue.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
                }
                return fieldValue.contains(value);
            }
        });
    }

    /**
     * Joins the conditions before it and the ones after it by OR.
     */
    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    /**
     * Every matching object, in the order they were first stored.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    /**
     * The first matching object, or null when none matches.
     */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * Every matching object, ordered by the field: strings as strings, numbers as numbers, null
     * before any value in ASCENDING order. Objects with equal values keep their stored order.
     */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        final Field[] path = resolveSingleValued(fieldName);
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                return compareValues(valueOf(a, path), valueOf(b, path));
            }
        };
        List<E> matches = matches();
        Collections.sort(matches, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        return new RealmResults<>(realm, clazz, matches);
    }

    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (Object row : realm.snapshot(clazz)) {
            if (matches(row)) {
                matches.add(clazz.cast(row));
            }
        }
        return matches;
    }

    private boolean matches(Object row) {
        boolean anyCondition = false;
        for (List<Condition> group : groups) {
            if (group.isEmpty()) {
                continue;
            }
            anyCondition = true;
            boolean all = true;
            for (Condition condition : group) {
                if (!condition.matches(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return !anyCondition;
    }

    private RealmQuery<E> addStringCondition(String fieldName, Test test) {
        Field[] path = resolve(clazz, fieldName);
        Field last = path[path.length - 1];
        if (last.getType() != String.class) {
            throw new IllegalArgumentException(String.format(
                    "Field '%s': type mismatch. Was String, expected %s.", fieldName, last.getType().getSimpleName()));
        }
        groups.get(groups.size() - 1).add(new Condition(path, test));
        return this;
    }

    /**
     * The fields along a dotted path from the class; every step but the last must be a linked
     * object or a RealmList.
     */
    static Field[] resolve(Class<?> from, String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        String[] names = fieldName.split("\\.", -1);
        Field[] path = new Field[names.length];
        Class<?> current = from;
        for (int i = 0; i < names.length; i++) {
            Field field = Realm.field(current, names[i]);
            if (field == null) {
                throw new IllegalArgumentException(String.format(
                        "Invalid query: field '%s' not found in class '%s'.", names[i], current.getSimpleName()));
            }
            path[i] = field;
            if (i < names.length - 1) {
                current = linkTarget(field, fieldName);
            }
        }
        return path;
    }

    /**
     * A path that reaches at most one value: no step through a RealmList, and a plain value at the
     * end. Used to sort and to pick distinct values.
     */
    static Field[] resolveSingleValued(Class<?> from, String fieldName) {
        Field[] path = resolve(from, fieldName);
        for (Field field : path) {
            Class<?> type = field.getType();
            if (RealmList.class.isAssignableFrom(type)
                    || (field == path[path.length - 1] && RealmModel.class.isAssignableFrom(type))) {
                throw new IllegalArgumentException(String.format(
                        "Field '%s' of type %s cannot be used to sort or pick distinct values.", fieldName, type.getSimpleName()));
            }
        }
        return path;
    }

    private Field[] resolveSingleValued(String fieldName) {
        return resolveSingleValued(clazz, fieldName);
    }

    private static Class<?> linkTarget(Field field, String fieldName) {
        Class<?> type = field.getType();
        if (RealmList.class.isAssignableFrom(type)) {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (element instanceof Class) {
                    return (Class<?>) element;
                }
            }
        } else if (RealmModel.class.isAssignableFrom(type)) {
            return type;
        }
        throw new IllegalArgumentException(String.format(
                "Invalid query: field '%s' in '%s' is not a link.", field.getName(), fieldName));
    }

    /**
     * The value a single-valued path reaches from the object; null when a link on the way is null.
     */
    static Object valueOf(Object object, Field[] path) {
        Object value = object;
        for (Field field : path) {
            if (value == null) {
                return null;
            }
            value = Realm.read(field, value);
        }
        return value;
    }

    /**
     * Adds to values every value the path reaches from the object, going into each element of a
     * RealmList on the way and stopping at null links.
     */
    private static void collect(Object object, Field[] path, int step, List<Object> values) {
        Object value = Realm.read(path[step], object);
        if (step == path.length - 1) {
            values.add(value);
        } else if (value instanceof RealmList) {
            for (Object element : (RealmList<?>) value) {
                if (element != null) {
                    collect(element, path, step + 1, values);
                }
            }
        } else if (value != null) {
            collect(value, path, step + 1, values);
        }
    }

    /**
     * Orders nulls first, then numbers by value, and other values (strings, booleans, dates) by
     * their natural order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** A test of one String value. */
    private interface Test {
        boolean test(String fieldValue);
    }

    /** One condition: a field path and the test its values must pass (any of them). */
    private static final class Condition {

        private final Field[] path;
        private final Test test;

        Condition(Field[] path, Test test) {
            this.path = path;
            this.test = test;
        }

        boolean matches(Object row) {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, values);
            for (Object value : values) {
                if (test.test((String) value)) {
                    return true;
                }
            }
            return false;
        }
    }
}
