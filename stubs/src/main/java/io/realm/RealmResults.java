// Stand-in for io.realm.RealmResults: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

import java.util.ArrayList;

/** Rows a query found, as a list taken when it ran. */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults() {
    }

    /** Removes these rows from the store (inside a write transaction); true if there were any. */
    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        for (E row : this) {
            Realm.delete(row);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
