// Stand-in for Realm Java 3.0.0's io.realm.annotations.PrimaryKey (in-memory; Realm's native core cannot load on the JVM).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that identifies a stored object: Realm.copyToRealmOrUpdate replaces the stored
 * object with the same value, and Realm.copyToRealm refuses a second one. Kept at run time because
 * the stand-in finds the field by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
