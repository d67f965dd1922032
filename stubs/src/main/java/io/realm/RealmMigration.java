// Stand-in for io.realm.RealmMigration: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

/** Schema upgrade step; the in-memory Realm keeps nothing between runs, so it never has one to run. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
