// Stand-in for Realm Java 3.0.0's io.realm.RealmList (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

import java.util.ArrayList;

/**
 * A list of linked objects held by a model field. Gson builds it through the public no-argument
 * constructor.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }
}
