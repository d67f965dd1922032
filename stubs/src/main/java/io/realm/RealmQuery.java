// Stand-in for io.realm.RealmQuery: Realm's Android-only library cannot load on a desktop JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Query over the stored rows of one class; conditions name model fields and all must hold. */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** Snapshot of the matching rows, in the order they were stored. */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        rows:
        for (Object row : Realm.table(clazz)) {
            for (int i = 0; i < fields.size(); i++) {
                if (!Realm.matches(Realm.get(fields.get(i), row), values.get(i))) {
                    continue rows;
                }
            }
            results.add(clazz.cast(row));
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
