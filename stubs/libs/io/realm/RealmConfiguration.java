// Stand-in for Realm's RealmConfiguration (Realm's native engine does not run on the JVM). It also
// holds the in-memory tables of the store it describes. The store starts empty at the configured
// schema version, so a migration never has anything to migrate.
package io.realm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmConfiguration {
    final long schemaVersion;
    final RealmMigration migration;
    final boolean allowWritesOnUiThread;
    /**
     * The stored objects live in this configuration object itself, so only Realm instances opened
     * with this same object see the same data, unlike Realm, where separate but equal
     * configurations open the same file.
     */
    final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    boolean inTransaction;

    private RealmConfiguration(Builder b) {
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    synchronized LinkedHashMap<Object, Object> table(Class<?> clazz) {
        LinkedHashMap<Object, Object> table = tables.get(clazz);
        if (table == null) tables.put(clazz, table = new LinkedHashMap<>());
        return table;
    }

    synchronized Map<Class<?>, LinkedHashMap<Object, Object>> snapshot() {
        Map<Class<?>, LinkedHashMap<Object, Object>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
        return copy;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
