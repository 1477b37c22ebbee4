// Stand-in for Realm's RealmMigration (Realm's native engine does not run on the JVM).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
