// Stand-in for io.realm.RealmSchema: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

/** Schema of a DynamicRealm (only reached from migrations, which the in-memory Realm never runs). */
public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);
}
