// Stand-in for io.realm.RealmConfiguration: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

/**
 * Configuration of the in-memory Realm. Every configuration built here names the same default
 * Realm, so all of them share one store; the schema settings have nothing to act on in memory.
 */
public class RealmConfiguration {

    public static class Builder {
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
