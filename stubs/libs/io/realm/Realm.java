// Stand-in for Realm (its native engine does not run on the JVM): an in-memory object store per
// configuration. Objects are copied in, keyed by their @PrimaryKey field; writes happen inside
// executeTransaction, which undoes them if the transaction throws. A closed instance refuses use.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm implements Closeable {
    private static boolean initialised;
    private static RealmConfiguration defaultConfiguration;
    final RealmConfiguration configuration;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        initialised = true;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialised || defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        // Each call makes a new instance, and close marks only that instance, whereas Realm keeps
        // one cached instance per thread and counts references until the last close.
        return new Realm(defaultConfiguration);
    }

    @Override
    public void close() {
        closed = true;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        synchronized (configuration) {
            if (configuration.inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
            Map<Class<?>, LinkedHashMap<Object, Object>> before = configuration.snapshot();
            configuration.inTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                configuration.tables.clear();
                configuration.tables.putAll(before);
                throw e;
            } finally {
                configuration.inTransaction = false;
            }
        }
    }

    /**
     * Both the stored object and the returned one are detached copies. Nested RealmObject fields
     * are kept by reference and never enter their own table. Realm instead returns a managed
     * object and copies referenced objects into their tables too.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (configuration) {
            checkInTransaction();
            Field key = primaryKey(object.getClass());
            if (key == null) throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
            E copy = copyOf(object);
            configuration.table(object.getClass()).put(read(key, copy), copy);
            return copy;
        }
    }

    /**
     * Any object is copied here, stored or not, whereas Realm throws IllegalArgumentException for
     * an object it does not manage.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        synchronized (configuration) {
            return copyOf(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        if (!configuration.inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        try {
            java.lang.reflect.Constructor<?> ctor = object.getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            E copy = (E) ctor.newInstance();
            for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    Object value = f.get(object);
                    if (value instanceof RealmList) value = new RealmList<>((RealmList<?>) value);
                    f.set(copy, value);
                }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a no-argument constructor: " + object.getClass(), e);
        }
    }
}
