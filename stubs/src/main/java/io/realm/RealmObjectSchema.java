// Stand-in for io.realm.RealmObjectSchema: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

/** Schema of one stored class (only reached from migrations, which the in-memory Realm never runs). */
public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType);

    public abstract RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema);
}
