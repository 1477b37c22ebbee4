// Stand-in for Realm's DynamicRealm (Realm's native engine does not run on the JVM): what a
// migration sees, the schema by class name.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
