// Stand-in for Realm's RealmList (Realm's native engine does not run on the JVM): a list field of a
// model, copied with the model when it is stored.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public RealmList(Collection<? extends E> items) {
        super(items);
    }
}
