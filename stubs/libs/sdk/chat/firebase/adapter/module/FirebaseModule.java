// Stand-in for the Chat SDK's Firebase adapter module (not served by any registry): names the
// FirebaseApp and the root path under which the chat keeps its data. The app must exist when the
// module is activated.
package sdk.chat.firebase.adapter.module;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import sdk.chat.core.module.Module;

public class FirebaseModule implements Module {
    private static Config active = new Config();
    private final Config config;

    private FirebaseModule(Config config) {
        this.config = config;
    }

    public static Config builder() {
        return new Config();
    }

    public static Config config() {
        return active;
    }

    @Override
    public void activate(Context context) {
        if (config.firebaseApp != null) FirebaseApp.getInstance(config.firebaseApp);
        active = config;
    }

    public static class Config {
        public String firebaseApp;
        public String firebaseRootPath = "default";
        public boolean developmentModeEnabled;
        public boolean disablePublicThreads;

        public Config setFirebaseApp(String name) { firebaseApp = name; return this; }
        public Config setFirebaseRootPath(String path) { firebaseRootPath = path; return this; }
        public Config setDevelopmentModeEnabled(boolean enabled) { developmentModeEnabled = enabled; return this; }
        public Config setDisablePublicThreads(boolean disabled) { disablePublicThreads = disabled; return this; }

        public FirebaseModule build() {
            return new FirebaseModule(this);
        }
    }
}
