// Stand-in for io.realm.RealmObject: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

/**
 * Base of stored models. It has no instance fields (Gson serialises the models) and keeps Object's
 * equals/hashCode.
 */
public abstract class RealmObject implements RealmModel {
}
