/*
 * Application entry point that wires up shared services at process start and exposes them
 * statically. The constructor records the instance and onCreate records the application context,
 * after which getInstance and getContext are usable. onCreate then sets up constants, preferences,
 * locale, chat, Paper storage, the default Realm configuration and the app font in a fixed order.
 * The instance also keeps SIS bearer tokens in memory and a configurations object loaded lazily
 * from Member.
 */
package com.valrorio.winjigoteachermoe;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.MyChatUploadHandler;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils.ChatSdkInterface;
import com.valrorio.winjigoteachermoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigoteachermoe.domain.models.realm_migration.MyMigration;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyBaseFileMessageHandler;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyBaseImageMessageHandler;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyFileMessageModule;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.Utils;

import io.paperdb.Paper;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.push.FirebasePushModule;
import sdk.chat.firebase.upload.FirebaseUploadModule;
import sdk.chat.ui.module.UIModule;

public class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate and null before that.
     */
    private static Context context;
    private ConfigurationsResponse configurations;

    /**
     * Held only in memory, so these start as null again after a process restart.
     */
    private String authenticationLoginSis = null;
    private String tokenSis = null;

    private static MyApplication instance;

    public MyApplication() {
        instance = this;
    }

    public String getAuthenticationLoginSis() {
        return authenticationLoginSis;
    }

    public String getTokenSis() {
        return tokenSis;
    }

    /**
     * Callers pass the raw token; the stored value already carries the Bearer prefix, so the
     * getters return a ready header value.
     */
    public void setAuthenticationLoginSis(String newToken) {
        this.authenticationLoginSis = "Bearer " + newToken;
    }
    public void setTokenSis(String newToken) {
        this.tokenSis = "Bearer " + newToken;
    }
    public static MyApplication getInstance() {
        return instance;
    }
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppConstants.init();
        // Must come before setLocale, which reaches PreferencesManager through Member.getUserInfo
        // when nothing is cached yet.
        PreferencesManager.initializeInstance(context);
        setLocale();
        initChatSDK();
        Paper.init(context);

        Realm.init(context);
        // Schema version 1 with MyMigration handles stored data from older schemas, and UI-thread
        // writes are explicitly allowed; the result becomes the default for later default Realm
        // instances.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(1)
                .migration(new MyMigration())
                .allowWritesOnUiThread(true)
                .build();

        Realm.setDefaultConfiguration(config);
        Utils.overrideFont(getApplicationContext(), "SERIF", AppConstants.FONT_REGULAR);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files as soon as the base context exists, before onCreate runs.
        MultiDex.install(this);
    }

    private void initChatSDK() {

        getApplicationContext();
        try {
            // A named FirebaseApp, "Chat", is created from AppConstants values alongside any
            // default app. FirebaseModule below selects it by the same name, so the two strings
            // must match.
            FirebaseApp.initializeApp(getContext(),
                    new FirebaseOptions.Builder()
                    .setProjectId(AppConstants.CHAT_PROJECT_ID)
                    .setApiKey(AppConstants.CHAT_API_KEY)
                    .setDatabaseUrl(AppConstants.CHAT_DB_URL)
                    .setStorageBucket(AppConstants.CHAT_STORAGE_URL)
                    .setApplicationId(AppConstants.CHAT_SDK_APP_ID)
                    .build(), "Chat");

            ChatSDK.Builder builder = ChatSDK.builder()
                    .setPushNotificationImageDefaultResourceId(R.drawable.push_notification_small)
                    .setLogoDrawableResourceID(R.mipmap.ic_launcher)
                    .setPushNotificationColor(Color.parseColor("#3D82C4"))
                    .setClientPushEnabled(true)
                    .setShowLocalNotifications(false)
                    .setBackgroundPushTestModeEnabled(false)
                    .setLocalPushNotificationsForPublicChatRoomsEnabled(false)
                    .setOnlySendPushToOfflineUsers(false)
                    .setInboundPushHandlingEnabled(true)
                    .setIdenticonBaseURL(null)
                    .setDefaultUserAvatarUrl(null)
                    .build();

            builder.setInterfaceAdapter(ChatSdkInterface.class);

            FirebaseModule firebaseModule = FirebaseModule.builder()
                    .setFirebaseApp("Chat")
                    .setFirebaseRootPath(AppConstants.CHAT_ROOT_PATH)
                    .setDevelopmentModeEnabled(false)
                    .setDisablePublicThreads(true)
                    .build();

            // Modules are added before build().activate, which starts the SDK with them; public
            // rooms, groups and thread details are disabled in the UI module.
            builder.addModule(firebaseModule)
                    .addModule(FirebaseUploadModule.builder().build())
                    .addModule(FirebasePushModule.shared())
                    .addModule(
                            MyFileMessageModule.shared()
                    )
                    .addModule(UIModule.builder()
                            .setTheme(R.style.AppTheme)
                            .setPublicRoomCreationEnabled(false)
                            .setPublicRoomsEnabled(false)
                            .setAllowBackPressFromMainActivity(true)
                            .setDefaultProfilePlaceholder(R.drawable.empty_person_chat)
                            .setGroupsEnabled(false)
                            .setThreadDetailsEnabled(false)
                            .setSaveImagesToDirectoryEnabled(true)
                            .build()
                    );

            builder.build().activate(this);
            // Assigned after activate so these custom upload, image and file handlers replace the
            // ones in place once the SDK is running.
            ChatSDK.shared().a().upload = new MyChatUploadHandler(this);
            ChatSDK.shared().a().imageMessage = new MyBaseImageMessageHandler();
            ChatSDK.shared().a().fileMessage = new MyBaseFileMessageHandler();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ConfigurationsResponse getConfigurations() {
        // Loaded from Member on the first call; if nothing is stored, the field stays null and the
        // load is retried next time.
        if (configurations == null)
            configurations = Member.getInstance().loadConfigData();
        return configurations;
    }

    public void setConfigurations(ConfigurationsResponse configurations) {
        this.configurations = configurations;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the user's preferred locale after every system configuration change.
        setLocale();

    }

    private void setLocale() {
        // Does nothing until user info is stored; otherwise the preferred language code becomes
        // both the JVM default Locale and the base context's resource locale.
        if(Member.getUserInfo() != null) {
            String language = Member.getUserInfo().settings.prefferedLanguage;
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config1 = new Configuration();
            config1.locale = locale;
            getBaseContext().getResources().updateConfiguration(config1,
                    getBaseContext().getResources().getDisplayMetrics());
        }
    }
}
