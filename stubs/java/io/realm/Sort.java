// Stand-in for Realm Java 3.0.0's io.realm.Sort (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

/**
 * The order RealmQuery.findAllSorted returns its rows in.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
