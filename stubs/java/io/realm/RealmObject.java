// Stand-in for Realm Java 3.0.0's io.realm.RealmObject (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

/**
 * Base class of the app's stored models. It holds no instance fields, so Gson serialises a
 * model with only the model's own fields.
 */
public abstract class RealmObject implements RealmModel {
}
