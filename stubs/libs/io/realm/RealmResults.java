// Stand-in for Realm's RealmResults (Realm's native engine does not run on the JVM): the objects a
// query found, which can be deleted from the store together.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        synchronized (realm.configuration) {
            realm.checkInTransaction();
            if (items.isEmpty()) return false;
            realm.configuration.table(clazz).values().removeIf(o -> items.stream().anyMatch(i -> i == o));
            items.clear();
            return true;
        }
    }
}
