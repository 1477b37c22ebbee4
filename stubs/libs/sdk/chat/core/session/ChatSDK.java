// Stand-in for the Chat SDK's ChatSDK session (not served by any registry). The chat back end is
// not rebuilt: accounts, users and threads live in memory for as long as the process runs, user
// profiles are written to the chat app's (in-memory) Firebase database where searches read them,
// and uploads go through the upload handler the modules or the app install.
package sdk.chat.core.session;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuthInvalidUserException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import sdk.chat.core.base.BaseImageMessageHandler;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.UploadHandler;
import sdk.chat.core.interfaces.InterfaceAdapter;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.module.Module;
import sdk.chat.core.rigs.MessageSendRig;
import sdk.chat.core.types.MessageType;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.message.file.BaseFileMessageHandler;
import sdk.guru.common.RX;

/**
 * One shared session holds every part: builder().build() parks the config and modules on it as
 * pending, activate applies them once, and the static getters reach the parts, which call one
 * another through that shared instance.
 */
public class ChatSDK {
    private static final ChatSDK SHARED = new ChatSDK();

    private Context context;
    private Config config = new Config();
    private Builder pending;
    private InterfaceAdapter interfaceAdapter;
    private final Handlers handlers = new Handlers();
    private final Db db = new Db();
    private final Auth auth = new Auth();
    private final Core core = new Core();
    private final Threads threads = new Threads();
    private final Events events = new Events();

    public static ChatSDK shared() { return SHARED; }
    public static Config builder() { return new Config(); }
    public static Handlers a() { return SHARED.handlers; }
    public static Db db() { return SHARED.db; }
    public static Auth auth() { return SHARED.auth; }
    public static Core core() { return SHARED.core; }
    public static Threads thread() { return SHARED.threads; }
    public static Events events() { return SHARED.events; }
    public static Config config() { return SHARED.config; }
    public static InterfaceAdapter ui() { return SHARED.interfaceAdapter; }
    public static Context ctx() { return SHARED.context; }
    public static Object audioMessage() { return SHARED.handlers.audioMessage; }

    public static User currentUser() {
        String id = currentUserID();
        return id == null ? null : SHARED.db.fetchEntityWithEntityID(id, User.class);
    }

    public static String currentUserID() {
        return SHARED.auth.uid;
    }

    public static Throwable getException(int stringResId) {
        Context c = ctx();
        return new Exception(c != null ? c.getString(stringResId) : "Error " + stringResId);
    }

    public static String newEntityID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Starts the chat with the configuration and modules given to the builder. */
    public void activate(Context context) throws Exception {
        if (pending == null) throw new IllegalStateException("ChatSDK.builder()...build() must come before activate");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = pending.config;
        interfaceAdapter = pending.interfaceAdapter == null ? null : pending.interfaceAdapter.getDeclaredConstructor().newInstance();
        if (handlers.imageMessage == null) handlers.imageMessage = new BaseImageMessageHandler();
        for (Module m : pending.modules) m.activate(this.context);
        pending = null;
    }

    private static void requireActive() throws Exception {
        if (ctx() == null) throw new IllegalStateException("The chat is not activated");
    }

    /** The settings given to ChatSDK.builder(); build() moves on to adding modules. */
    public static class Config {
        public int imageMaxWidth = 1920, imageMaxHeight = 1920;
        public int pushNotificationImageDefaultResourceId, logoDrawableResourceID, pushNotificationColor;
        public boolean clientPushEnabled, showLocalNotifications, backgroundPushTestModeEnabled,
                localPushNotificationsForPublicChatRoomsEnabled, onlySendPushToOfflineUsers, inboundPushHandlingEnabled;
        public String identiconBaseURL, defaultUserAvatarUrl;

        public Config setPushNotificationImageDefaultResourceId(int v) { pushNotificationImageDefaultResourceId = v; return this; }
        public Config setLogoDrawableResourceID(int v) { logoDrawableResourceID = v; return this; }
        public Config setPushNotificationColor(int v) { pushNotificationColor = v; return this; }
        public Config setClientPushEnabled(boolean v) { clientPushEnabled = v; return this; }
        public Config setShowLocalNotifications(boolean v) { showLocalNotifications = v; return this; }
        public Config setBackgroundPushTestModeEnabled(boolean v) { backgroundPushTestModeEnabled = v; return this; }
        public Config setLocalPushNotificationsForPublicChatRoomsEnabled(boolean v) { localPushNotificationsForPublicChatRoomsEnabled = v; return this; }
        public Config setOnlySendPushToOfflineUsers(boolean v) { onlySendPushToOfflineUsers = v; return this; }
        public Config setInboundPushHandlingEnabled(boolean v) { inboundPushHandlingEnabled = v; return this; }
        public Config setIdenticonBaseURL(String v) { identiconBaseURL = v; return this; }
        public Config setDefaultUserAvatarUrl(String v) { defaultUserAvatarUrl = v; return this; }

        public Builder build() {
            return new Builder(this);
        }
    }

    public static class Builder {
        private final Config config;
        private final List<Module> modules = new ArrayList<>();
        private Class<? extends InterfaceAdapter> interfaceAdapter;

        Builder(Config config) {
            this.config = config;
        }

        /** The adapter that names the app's screens for the chat's own actions; made at activate. */
        public Builder setInterfaceAdapter(Class<? extends InterfaceAdapter> interfaceAdapter) {
            this.interfaceAdapter = interfaceAdapter;
            return this;
        }

        public Builder addModule(Module module) {
            modules.add(module);
            return this;
        }

        public ChatSDK build() {
            SHARED.pending = this;
            return SHARED;
        }
    }

    /** The message and upload handlers; modules and the app set them. */
    public static class Handlers {
        public UploadHandler upload;
        public BaseImageMessageHandler imageMessage;
        public BaseFileMessageHandler fileMessage;
        public Object audioMessage;
    }

    /** The local store of users, threads and messages. */
    public static class Db {
        private final Map<String, User> users = new HashMap<>();
        private final Map<String, Thread> threads = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public synchronized <T> T fetchEntityWithEntityID(String entityID, Class<T> c) {
            if (entityID == null) return null;
            if (c == User.class) return (T) users.get(entityID);
            if (c == Thread.class) return (T) threads.get(entityID);
            if (c == Message.class)
                for (Thread t : threads.values())
                    for (Message m : t.getMessages()) if (entityID.equals(m.getEntityID())) return (T) m;
            return null;
        }

        public Thread fetchThreadWithEntityID(String entityID) {
            return fetchEntityWithEntityID(entityID, Thread.class);
        }

        public synchronized User fetchOrCreateUser(String entityID) {
            User u = users.get(entityID);
            if (u == null) users.put(entityID, u = new User(entityID));
            return u;
        }

        /** The chat user registered with this email, or null. */
        public synchronized User fetchUserWithEmail(String email) {
            for (User u : users.values()) if (u.getEmail() != null && u.getEmail().equalsIgnoreCase(email)) return u;
            return null;
        }

        synchronized List<Thread> threads() {
            return new ArrayList<>(threads.values());
        }

        synchronized void add(Thread t) {
            threads.put(t.getEntityID(), t);
        }

        synchronized boolean remove(Thread t) {
            return threads.remove(t.getEntityID()) != null;
        }
    }

    /** Email and password accounts: Register makes one, Username signs in to one. */
    public static class Auth {
        private final Map<String, String[]> accounts = new HashMap<>();
        private volatile String uid;
        private volatile boolean thisSession;

        public boolean isAuthenticated() {
            return uid != null;
        }

        public boolean isAuthenticatedThisSession() {
            return uid != null && thisSession;
        }

        public Completable authenticate() {
            return Completable.fromAction(() -> {
                if (uid == null) throw new Exception("There is no signed-in chat user to restore");
                thisSession = true;
            }).subscribeOn(RX.io());
        }

        /**
         * Any non-empty email and password is accepted and kept as typed, so addresses that differ
         * only in letter case become separate accounts; Firebase Auth, which the Chat SDK's
         * Firebase adapter signs in with, rejects badly formatted addresses and passwords shorter
         * than six characters and matches addresses without regard to case.
         */
        public Completable authenticate(AccountDetails details) {
            return Completable.fromAction(() -> {
                requireActive();
                String email = details.username == null ? "" : details.username.trim();
                if (email.isEmpty() || details.password == null || details.password.isEmpty())
                    throw new Exception("The email address and password must not be empty.");
                String[] account;
                synchronized (accounts) {
                    account = accounts.get(email);
                    if (details.type == AccountDetails.Type.Register) {
                        // Firebase Auth reports an address already in use as a
                        // FirebaseAuthUserCollisionException; this stub throws a plain Exception
                        // instead.
                        if (account != null) throw new Exception("The email address is already in use by another account.");
                        accounts.put(email, account = new String[]{newEntityID(), details.password});
                    } else if (account == null) {
                        throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.");
                    } else if (!account[1].equals(details.password)) {
                        // Firebase Auth reports a wrong password as a
                        // FirebaseAuthInvalidCredentialsException; this stub throws a plain
                        // Exception instead.
                        throw new Exception("The password is invalid or the user does not have a password.");
                    }
                }
                User user = SHARED.db.fetchOrCreateUser(account[0]);
                user.setEmail(email);
                uid = account[0];
                thisSession = true;
                SHARED.core.writeMeta(user);
            }).subscribeOn(RX.io());
        }

        public Completable logout() {
            return Completable.fromAction(() -> {
                uid = null;
                thisSession = false;
            }).subscribeOn(RX.io());
        }

        /** Authentication here finishes in one step, so there is never a pending one to cancel. */
        public void cancel() {
        }
    }

    public static class Core {
        public User currentUser() {
            return ChatSDK.currentUser();
        }

        /** Writes the current user's profile where user searches read it. */
        public Completable pushUser() {
            // The user signed in when the push is asked for, even if another signs in before it runs.
            User user = currentUser();
            return Completable.fromAction(() -> {
                if (user == null) throw new Exception("No chat user is signed in");
                writeMeta(user);
            }).subscribeOn(RX.io());
        }

        void writeMeta(User user) {
            Map<String, Object> meta = new HashMap<>();
            meta.put("email", user.getEmail());
            meta.put("name", user.getName());
            meta.put("pictureURL", user.getAvatarURL());
            FirebasePaths.usersRef().child(user.getEntityID()).child("meta").setValue(meta);
        }
    }

    public static class Threads {
        /** Returns the private thread of exactly these users, made if there is none yet. */
        public Single<Thread> createThread(String name, User... users) {
            return Single.fromCallable(() -> {
                User me = currentUser();
                if (me == null) throw new Exception("No chat user is signed in");
                List<User> members = new ArrayList<>();
                for (User u : users) if (u != null && u.getEntityID() != null && !members.contains(u)) members.add(u);
                if (!members.contains(me)) members.add(0, me);
                if (members.size() < 2) throw new Exception("A chat needs another user");
                for (Thread t : SHARED.db.threads())
                    if (t.getType() == ThreadType.Private && new HashSet<>(t.getUsers()).equals(new HashSet<>(members))) return t;
                Thread thread = new Thread(newEntityID(), ThreadType.Private, name, members);
                SHARED.db.add(thread);
                SHARED.events.post(new NetworkEvent(EventType.ThreadAdded, thread, null));
                return thread;
            }).subscribeOn(RX.io());
        }

        /** Sends a copy of each message, from the current user, to the thread. */
        public Completable forwardMessages(Thread thread, List<Message> messages) {
            Completable sending = Completable.complete();
            for (Message m : messages)
                sending = sending.andThen(new MessageSendRig(new MessageType(m.getType()), thread, m::copyValuesTo).run());
            return sending;
        }

        /** The current user's threads of this type. */
        public List<Thread> getThreads(int type) {
            List<Thread> out = new ArrayList<>();
            User me = currentUser();
            if (me == null) return out;
            for (Thread t : SHARED.db.threads()) if (t.getType() == type && t.getUsers().contains(me)) out.add(t);
            return out;
        }

        public Completable deleteThread(Thread thread) {
            return Completable.fromAction(() -> {
                if (!SHARED.db.remove(thread)) throw new Exception("The chat no longer exists");
                SHARED.events.post(new NetworkEvent(EventType.ThreadRemoved, thread, null));
            }).subscribeOn(RX.io());
        }
    }

    public static class Events {
        private final Subject<NetworkEvent> source = PublishSubject.<NetworkEvent>create().toSerialized();

        public Observable<NetworkEvent> sourceOnBackground() {
            return source.observeOn(RX.io());
        }

        public void post(NetworkEvent event) {
            source.onNext(event);
        }
    }
}
