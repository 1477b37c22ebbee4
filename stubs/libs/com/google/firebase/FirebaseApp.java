// Stand-in for Firebase's FirebaseApp (Firebase is not rebuilt here): an in-memory registry of
// named apps. The default app exists from the start, as the real init provider makes it at launch.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    static {
        APPS.put(DEFAULT_APP_NAME, new FirebaseApp(null, DEFAULT_APP_NAME, new FirebaseOptions(null, null, null, null, null)));
    }

    private final Context context;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (APPS) {
            return new ArrayList<>(APPS.values());
        }
    }

    public static FirebaseApp initializeApp(Context context) {
        return getInstance();
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        String key = name.trim();
        synchronized (APPS) {
            // The registry lives as long as the app's process: a new application (as Robolectric
            // makes for each test) starts with only the default app.
            Context application = context == null ? null : context.getApplicationContext();
            APPS.values().removeIf(app -> app.context != null && app.context != application);
            if (APPS.containsKey(key)) throw new IllegalStateException("FirebaseApp name " + key + " already exists!");
            FirebaseApp app = new FirebaseApp(application, key, options);
            APPS.put(key, app);
            return app;
        }
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(name.trim());
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. Available app names: " + APPS.keySet());
            return app;
        }
    }

    public String getName() {
        return name;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    public Context getApplicationContext() {
        return context;
    }
}
