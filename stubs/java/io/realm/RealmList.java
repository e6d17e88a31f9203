// Stand-in for Realm Java 3.0.0's io.realm.RealmList (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of linked objects held by a model field. Gson builds it through the public no-argument
 * constructor. As in Realm, it does not accept null elements.
 */
public class RealmList<E extends RealmModel> extends java.util.AbstractList<E> {

    private final List<E> elements = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int location, E object) {
        checkValidObject(object);
        elements.add(location, object);
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        checkValidObject(object);
        return elements.set(location, object);
    }

    @Override
    public E remove(int location) {
        modCount++;
        return elements.remove(location);
    }

    private static void checkValidObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
    }
}
