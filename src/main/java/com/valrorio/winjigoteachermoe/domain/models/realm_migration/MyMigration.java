package com.valrorio.winjigoteachermoe.domain.models.realm_migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Migrates the Realm schema from older versions to the current one.
 */
public class MyMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // oldVersion is the schema version stored in the database
        // newVersion is the configured schema version
        RealmSchema schema = realm.getSchema();
        // Only a database at version 0 is changed; any other stored version passes through
        // untouched.
        if (oldVersion == 0) {
            RealmObjectSchema realmObjectSchema = schema.get("AssessmentResponse");

            realmObjectSchema.addField("serverDateTime", String.class);

            // Must be created before the link below, since addRealmObjectField takes this new
            // schema object.
            RealmObjectSchema assessmentTrial = schema.create("assessmentTrial")
                    .addField("id", Long.class)
                    .addField("inProgress", boolean.class)
                    .addField("creationTime", String.class)
                    .addField("serverDateTime", String.class);

            realmObjectSchema.addRealmObjectField("assessmentTrial", assessmentTrial);

            RealmObjectSchema assessmentAnswer = schema.get("AssessmentAnswer");

            assessmentAnswer
                    .addField("TrialId", int.class);
        }
    }

}
