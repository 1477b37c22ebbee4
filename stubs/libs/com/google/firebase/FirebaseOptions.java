// Stand-in for Firebase's FirebaseOptions (Firebase is not rebuilt here): the settings of one app.
// As in Firebase, an application id must be given; none is made up here.
package com.google.firebase;

/**
 * Holds only five settings; Firebase's class also carries a GCM sender id and a Google Analytics
 * tracking id and can read its settings from resources with fromResource.
 */
public final class FirebaseOptions {
    private final String apiKey, applicationId, databaseUrl, projectId, storageBucket;

    FirebaseOptions(String apiKey, String applicationId, String databaseUrl, String projectId, String storageBucket) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
    }

    public String getApiKey() { return apiKey; }
    public String getApplicationId() { return applicationId; }
    public String getDatabaseUrl() { return databaseUrl; }
    public String getProjectId() { return projectId; }
    public String getStorageBucket() { return storageBucket; }

    public static final class Builder {
        private String apiKey, applicationId, databaseUrl, projectId, storageBucket;

        public Builder setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }
        public Builder setDatabaseUrl(String databaseUrl) { this.databaseUrl = databaseUrl; return this; }
        public Builder setProjectId(String projectId) { this.projectId = projectId; return this; }
        public Builder setStorageBucket(String storageBucket) { this.storageBucket = storageBucket; return this; }

        public FirebaseOptions build() {
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("ApplicationId must be set.");
            return new FirebaseOptions(apiKey, applicationId, databaseUrl, projectId, storageBucket);
        }
    }
}
