// Stand-in for Realm Java 3.0.0's io.realm.internal.RealmObjectProxy (in-memory; Realm's native core cannot load on the JVM).
package io.realm.internal;

import io.realm.RealmModel;

/**
 * The type of Realm's generated model subclasses. The stand-in stores the app's own model
 * instances and generates no subclasses, so no object implements this here; the models' constructors
 * test for it and then skip the call.
 */
public interface RealmObjectProxy extends RealmModel {

    /**
     * Binds a generated subclass to the row it is being built for.
     */
    void realm$injectObjectContext();
}
