// Stand-in for io.realm.Realm: Realm's Android-only native library and bytecode transformer cannot run on a desktop JVM.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * In-memory Realm. One process-wide store holds the rows of each class in insertion order and is
 * shared by every instance (every configuration names the same default Realm). Stored ("managed")
 * objects are the instances the store holds; copies into and out of it are deep. Writes need a
 * write transaction on the calling thread, as in Realm; a failed transaction is not rolled back.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    private static final Set<Object> MANAGED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static RealmConfiguration defaultConfiguration;
    private static Thread writer;

    private Realm() {
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        }
        return new Realm();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm();
    }

    public void close() {
        // Nothing to release: the store outlives every instance.
    }

    public void beginTransaction() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writer = Thread.currentThread();
    }

    public void commitTransaction() {
        checkInTransaction();
        writer = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            writer = null;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        E row = newInstance(clazz);
        add(row);
        return row;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return store(objects, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return (E) store(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return store(objects, true);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) detach(object, done));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> store(Iterable<E> objects, boolean update) {
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> rows = new ArrayList<>();
        for (E object : objects) {
            rows.add((E) store(object, update, done));
        }
        return rows;
    }

    /**
     * Returns the stored row for object: object itself when it is stored, else a deep copy that is
     * added, or written over the row with the same primary key when update is set. Objects linked
     * from it are stored the same way.
     */
    @SuppressWarnings("unchecked")
    private static Object store(Object object, boolean update, Map<Object, Object> done) {
        Object row = done.get(object);
        if (row != null) {
            return row;
        }
        Class<?> clazz = object.getClass();
        if (MANAGED.contains(object)) {
            row = object;
        } else {
            Field key = primaryKey(clazz);
            if (key != null) {
                row = first(clazz, key, get(key, object));
                if (row != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
                }
            }
            if (row == null) {
                row = newInstance(clazz);
                add(row);
            }
        }
        done.put(object, row);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (row == object && value instanceof List) {
                // A stored row keeps its own list; elements not stored yet are replaced by rows.
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    list.set(i, toRealm(list.get(i), update, done));
                }
            } else {
                set(field, row, toRealm(emptyIfList(field, value), update, done));
            }
        }
        return row;
    }

    private static Object toRealm(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return store(value, update, done);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(toRealm(element, update, done));
            }
            return list;
        }
        return value;
    }

    /** Deep copy that is not stored: linked objects and lists are copied too. */
    private static Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(detach(element, done));
            }
            return list;
        }
        if (!(value instanceof RealmModel)) {
            return value;
        }
        Object copy = done.get(value);
        if (copy == null) {
            copy = newInstance(value.getClass());
            done.put(value, copy);
            for (Field field : fields(value.getClass())) {
                set(field, copy, detach(emptyIfList(field, get(field, value)), done));
            }
        }
        return copy;
    }

    /** As in Realm, a stored object's list field is never null: an unset one reads as an empty list. */
    private static Object emptyIfList(Field field, Object value) {
        return value == null && field.getType() == RealmList.class ? new RealmList<>() : value;
    }

    static List<Object> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static void add(Object row) {
        table(row.getClass()).add(row);
        MANAGED.add(row);
    }

    static void delete(Object row) {
        table(row.getClass()).removeIf(r -> r == row);
        MANAGED.remove(row);
    }

    static void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Object first(Class<?> clazz, Field field, Object value) {
        for (Object row : table(clazz)) {
            if (matches(get(field, row), value)) {
                return row;
            }
        }
        return null;
    }

    /** Realm keeps every integral type in one integer column, so those compare by value. */
    static boolean matches(Object actual, Object expected) {
        if (integral(actual) && integral(expected)) {
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        return Objects.equals(actual, expected);
    }

    private static boolean integral(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    /** Stored fields: all instance fields up to RealmObject except transient and @Ignore ones. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()
                        && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}
