// Stand-in for Realm Java 3.0.0's io.realm.RealmQuery (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A query over the stored objects of one class, with String conditions. Conditions are joined by
 * AND; or() joins what came before it and what follows it by OR, AND binding tighter (a, b, or(), c
 * matches (a AND b) OR c).
 *
 * <p>A field name may be a path through linked objects and RealmLists, such as
 * "participants.name": the condition holds when it holds for any value the path reaches.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    /** OR of the groups; within a group, AND of the conditions. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    /**
     * The field equals value (case-sensitive; null matches null).
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    /**
     * The field differs from value (case-sensitive).
     */
    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, fieldValue -> !Objects.equals(fieldValue, value));
    }

    /**
     * The field holds value as a substring; a null field holds nothing.
     */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE) {
            String lowerValue = value.toLowerCase(Locale.ROOT);
            return add(fieldName, fieldValue -> fieldValue != null
                    && fieldValue.toString().toLowerCase(Locale.ROOT).contains(lowerValue));
        }
        return add(fieldName, fieldValue -> fieldValue != null && fieldValue.toString().contains(value));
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
        return new RealmResults<>(realm, matches());
    }

    /**
     * The first matching object, or null when none matches.
     */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * Every matching object, ordered by the field's values (null first in ASCENDING order).
     * Objects with equal values keep their stored order.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Comparator<Object> byValue = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
        Comparator<E> comparator = (a, b) -> byValue.compare(valueOf(a, fieldName), valueOf(b, fieldName));
        List<E> matches = matches();
        matches.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return new RealmResults<>(realm, matches);
    }

    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (Object row : realm.snapshot(clazz)) {
            if (groups.stream().anyMatch(group -> group.stream().allMatch(condition -> condition.test(row)))) {
                matches.add(clazz.cast(row));
            }
        }
        return matches;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        groups.get(groups.size() - 1).add(row -> values(row, fieldName).stream().anyMatch(test));
        return this;
    }

    /**
     * The value the field path reaches from the object, for a path through no RealmList; null
     * when a link on the way is null.
     */
    static Object valueOf(Object object, String fieldName) {
        List<Object> values = values(object, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    /**
     * Every value the field path reaches from the object, going into each element of a RealmList
     * on the way and stopping at null links.
     */
    private static List<Object> values(Object object, String fieldName) {
        List<Object> values = new ArrayList<>();
        values.add(object);
        for (String name : fieldName.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object value : values) {
                if (value instanceof RealmList) {
                    for (Object element : (RealmList<?>) value) {
                        next.add(read(element, name));
                    }
                } else if (value != null) {
                    next.add(read(value, name));
                }
            }
            values = next;
        }
        return values;
    }

    private static Object read(Object object, String name) {
        Field field = Realm.field(object.getClass(), name);
        if (field == null) {
            throw new IllegalArgumentException(String.format(
                    "Invalid query: field '%s' not found in class '%s'.", name, object.getClass().getSimpleName()));
        }
        return Realm.read(field, object);
    }
}
