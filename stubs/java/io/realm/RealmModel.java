// Stand-in for Realm Java 3.0.0's io.realm.RealmModel (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

/**
 * Marks a class whose instances the Realm stand-in stores. It has no members.
 */
public interface RealmModel {
}
