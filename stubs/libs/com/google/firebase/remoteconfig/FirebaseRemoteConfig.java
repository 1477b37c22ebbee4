// Stand-in for Firebase Remote Config (not rebuilt here): defaults and activated values kept in
// memory. There is no server, so nothing is ever fetched, and a listener for live updates is told
// that they are unavailable.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.isEmpty() && !fetched.equals(active);
        active.putAll(fetched);
        fetched.clear();
        return Tasks.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null && TRUE.contains(value.toLowerCase());
    }

    /**
     * Firebase's method returns a registration that can remove the listener, and reports server
     * updates through onUpdate; this stub returns nothing and only posts one
     * CONFIG_UPDATE_UNAVAILABLE error to the main thread.
     */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        FirebaseRemoteConfigException e = new FirebaseRemoteConfigException(
                "Live updates are unavailable: there is no Remote Config server", FirebaseRemoteConfigException.Code.CONFIG_UPDATE_UNAVAILABLE);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(e));
    }
}
