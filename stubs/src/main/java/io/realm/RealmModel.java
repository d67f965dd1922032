// Stand-in for io.realm.RealmModel: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

/** Marker for classes the in-memory Realm stores. */
public interface RealmModel {
}
