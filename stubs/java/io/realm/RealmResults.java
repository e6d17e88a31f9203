// Stand-in for Realm Java 3.0.0's io.realm.RealmResults (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The stored objects a query matched, as a read-only List. The list holds the stored objects
 * themselves, so changing one changes the stored data. Unlike Realm's live results, the list is
 * taken when the query runs and does not follow later writes (the app reads each one at once);
 * deleteAllFromRealm empties it.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * A new RealmResults holding, for each value of the field, the first object with it (so a
     * sorted result keeps its order).
     */
    public RealmResults<E> distinct(String fieldName) {
        Set<Object> seen = new HashSet<>();
        List<E> distinct = new ArrayList<>();
        for (E row : rows) {
            if (seen.add(RealmQuery.valueOf(row, fieldName))) {
                distinct.add(row);
            }
        }
        return new RealmResults<>(realm, distinct);
    }

    /**
     * Deletes every object of the results from the Realm and empties the results. Returns false
     * when there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        realm.delete(rows);
        rows.clear();
        return true;
    }

    /**
     * Deletes the first object of the results from the Realm and drops it from the results.
     * Returns false when there was nothing to delete.
     */
    public boolean deleteFirstFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        realm.delete(rows.subList(0, 1));
        rows.remove(0);
        return true;
    }
}
