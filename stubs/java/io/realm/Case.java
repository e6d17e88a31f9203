// Stand-in for Realm Java 3.0.0's io.realm.Case (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

/**
 * Whether a string condition of RealmQuery tells upper and lower case apart.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
