// Stand-in for Realm's RealmObject (Realm's native engine does not run on the JVM): the base of
// the models the in-memory store keeps.
package io.realm;

public abstract class RealmObject {
}
