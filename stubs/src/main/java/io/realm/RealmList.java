// Stand-in for io.realm.RealmList: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

import java.util.ArrayList;

/** List field of a stored model; a plain list whose elements the in-memory Realm copies with the owner. */
public class RealmList<E> extends ArrayList<E> {
}
