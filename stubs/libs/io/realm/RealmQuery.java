// Stand-in for Realm's RealmQuery (Realm's native engine does not run on the JVM): equality
// conditions on fields, matched against the in-memory table in insertion order.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field f = Realm.field(clazz, fieldName);
        if (f == null) throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        fields.add(f);
        values.add(value);
        return this;
    }

    public E findFirst() {
        List<E> all = matches(true);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * The results are a copy taken when the query runs and do not change when the store changes
     * later, unlike Realm's results, which update themselves.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches(false));
    }

    private List<E> matches(boolean firstOnly) {
        List<E> out = new ArrayList<>();
        synchronized (realm.configuration) {
            for (Object o : realm.configuration.table(clazz).values()) {
                boolean ok = true;
                for (int i = 0; i < fields.size() && ok; i++) ok = Objects.equals(Realm.read(fields.get(i), o), values.get(i));
                if (ok) {
                    out.add(clazz.cast(o));
                    if (firstOnly) break;
                }
            }
        }
        return out;
    }
}
