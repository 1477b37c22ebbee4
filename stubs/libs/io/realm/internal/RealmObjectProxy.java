// Stand-in for Realm's RealmObjectProxy (Realm's native engine does not run on the JVM). The
// in-memory store keeps plain objects, so no model is ever a proxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
