// Stand-in for Realm Java 3.0.0's io.realm.RealmConfiguration (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

/**
 * The settings a Realm is opened with. The in-memory store needs none of them.
 */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    /**
     * Builds a RealmConfiguration; its settings are accepted and have no effect.
     */
    public static class Builder {

        public Builder() {
        }

        public Builder name(String filename) {
            return this;
        }

        /**
         * An in-memory store starts empty in each process, so there is never an older schema on
         * disk to migrate or delete.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
