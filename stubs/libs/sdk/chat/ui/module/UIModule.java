// Stand-in for the Chat SDK's UI module (not served by any registry): the settings of the chat
// screens, in force once the module is activated.
package sdk.chat.ui.module;

import android.content.Context;

import sdk.chat.core.module.Module;

public class UIModule implements Module {
    private static Config active = new Config();
    private final Config config;

    private UIModule(Config config) {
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
        active = config;
    }

    public static class Config {
        public int theme;
        public int defaultProfilePlaceholder;
        public boolean publicRoomCreationEnabled, publicRoomsEnabled, allowBackPressFromMainActivity,
                groupsEnabled, threadDetailsEnabled, saveImagesToDirectoryEnabled;

        public Config setTheme(int v) { theme = v; return this; }
        public Config setDefaultProfilePlaceholder(int v) { defaultProfilePlaceholder = v; return this; }
        public Config setPublicRoomCreationEnabled(boolean v) { publicRoomCreationEnabled = v; return this; }
        public Config setPublicRoomsEnabled(boolean v) { publicRoomsEnabled = v; return this; }
        public Config setAllowBackPressFromMainActivity(boolean v) { allowBackPressFromMainActivity = v; return this; }
        public Config setGroupsEnabled(boolean v) { groupsEnabled = v; return this; }
        public Config setThreadDetailsEnabled(boolean v) { threadDetailsEnabled = v; return this; }
        public Config setSaveImagesToDirectoryEnabled(boolean v) { saveImagesToDirectoryEnabled = v; return this; }

        public UIModule build() {
            return new UIModule(this);
        }
    }
}
