/*
 * A process-wide singleton over one private SharedPreferences file: initializeInstance builds it,
 * getInstance hands it out, and the typed put, get, has, remove and clear calls go straight to
 * that file.
 */
package com.valrorio.winjigoteachermoe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one SharedPreferences file. initializeInstance runs in
 * MyApplication.onCreate before anything reads it.
 */
public class PreferencesManager {

    private static final String PREF_NAME = "com.valrorio.winjigoteachermoe.PREFS";
    private static PreferencesManager instance;
    private final SharedPreferences preferences;

    private PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void initializeInstance(Context context) {
        // The application context is kept, so the singleton holds no activity alive; calling this
        // again replaces the instance.
        instance = new PreferencesManager(context.getApplicationContext());
    }

    public static synchronized PreferencesManager getInstance() {
        // Reading before initializeInstance fails at once instead of returning null.
        if (instance == null) {
            throw new IllegalStateException(PreferencesManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) first");
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, and the new value can be read back at once.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as null here and as false in getBoolean.
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean has(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
