// Stand-in for Realm Java 3.0.0's io.realm.RealmConfiguration (in-memory; Realm's native core cannot load on the JVM).
package io.realm;

/**
 * Names the Realm to open. Every Realm opened with the same name shares one in-memory store for
 * the life of the process.
 */
public class RealmConfiguration {

    private final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    /**
     * The file name the Realm is known by; the key of its store.
     */
    String getRealmFileName() {
        return name;
    }

    /**
     * Builds a RealmConfiguration. Like Realm, it needs Realm.init(Context) to have run first.
     */
    public static class Builder {

        private String name = "default.realm";

        public Builder() {
            if (Realm.getApplicationContext() == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /**
         * Sets the name of the Realm; an empty or null name is refused.
         */
        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /**
         * Accepted and has no effect: an in-memory store starts empty in each process, so there is
         * never an older schema on disk to migrate or delete.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
