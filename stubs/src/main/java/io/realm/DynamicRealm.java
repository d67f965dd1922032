// Stand-in for io.realm.DynamicRealm: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

/** Realm seen through its schema during a migration; the in-memory Realm never migrates, so none is made. */
public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
