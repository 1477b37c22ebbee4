/*
 * Derives chat-login credentials from the signed-in member's email, answers whether the chat SDK
 * holds an authenticated user, and stores this device's push token in a chat realtime database.
 * getCurrentInstance lazily creates one shared instance on first call. getAccountDetails builds a
 * username and password pair, and getMyAccountDetails applies it to the current member's email.
 * updateFCMToken finds or creates a secondary FirebaseApp named "Chat_App", fetches the messaging
 * token asynchronously, and writes it under the current chat user id. The write happens only once
 * both the token and the id are non-empty.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;

public class ChatSdkManager {

    private static ChatSdkManager mManager;

    /**
     * Creates the instance on the first call and returns that same object on every later call; the
     * null check has no locking.
     */
    public static ChatSdkManager getCurrentInstance() {

        if (mManager == null)
            mManager = new ChatSdkManager();
        return mManager;
    }


    /**
     * Either check is enough: a login made in this session, or a user the SDK already regards as
     * authenticated.
     */
    public boolean isAuthenticated() {
        return isAuthenticatedSession() || isAuthenticatedUser();
    }

    private boolean isAuthenticatedSession() {
        return ChatSDK.auth().isAuthenticatedThisSession();
    }

    private boolean isAuthenticatedUser() {
        return ChatSDK.auth().isAuthenticated();
    }

    /**
     * The password is computed from the email by Utils rather than stored, so the caller needs
     * only the email to rebuild these credentials.
     */
    public AccountDetails getAccountDetails(String userEmail) {
        AccountDetails details = new AccountDetails();
        details.username = userEmail;
        details.password = Utils.generateChatUserPassword(userEmail);
        return details;
    }

    public AccountDetails getMyAccountDetails() {

        // Requires the member's user info and basic profile to be loaded, since it reads the email
        // through them with no null checks.
        return getAccountDetails(Member.getUserInfo().basicProfileInfo.email);
    }

    public boolean isMyAccount(String userEmail) {
        // userEmail must be non-null because equals is called on it; the comparison is exact and
        // case-sensitive.
        return userEmail.equals(Member.getUserInfo().basicProfileInfo.email);
    }

    public String getUserId() {
      return   ChatSDK.currentUserID();
    }

    public void updateFCMToken() {
        FirebaseOptions options =
                new FirebaseOptions.Builder()
                        .setProjectId(AppConstants.CHAT_PROJECT_ID)
                        .setApplicationId(AppConstants.CHAT_SDK_APP_ID)
                        .setApiKey(AppConstants.CHAT_API_KEY)
                        .setDatabaseUrl(AppConstants.CHAT_DB_URL)
                        .build();

        // Reuse the chat app if already initialized
        FirebaseApp chatApp = null;
        // Searches by name so that repeated calls reuse one registered app; Firebase rejects a
        // second initializeApp call with a name that is already taken.
        for (FirebaseApp app : FirebaseApp.getApps(MyApplication.getContext())) {
            if ("Chat_App".equals(app.getName())) { chatApp = app; break; }
        }
        if (chatApp == null) {
            chatApp = FirebaseApp.initializeApp(MyApplication.getContext(), options, "Chat_App");
        }

        FirebaseApp finalChatApp = chatApp;
        // The token comes from the default FirebaseMessaging instance, while the write below goes
        // to the chat app's database.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    if (token == null || token.isEmpty()) {
                        Log.w("FCM", "Empty token; skip write");
                        return;
                    }
                    String uid = getUserId();
                    // Without a chat user id the token is dropped, not queued, so this method must
                    // be called again after chat login for the write to happen.
                    if (uid == null || uid.isEmpty()) { Log.w("FCM", "No userId; defer token write"); return; }

                    // Stores the token at CHAT_ROOT_PATH/fcm_tokens/<uid>, replacing any earlier
                    // token for that user.
                    FirebaseDatabase.getInstance(finalChatApp)
                            .getReference()
                            .child(AppConstants.CHAT_ROOT_PATH)
                            .child("fcm_tokens")
                            .child(uid)
                            .setValue(token)
                            .addOnSuccessListener(aVoid -> Log.d("FCM", "Token saved for " + uid))
                            .addOnFailureListener(e -> Log.w("FCM", "Failed to save token", e));
                })
                .addOnFailureListener(e -> Log.w("FCM", "getToken() failed", e));
    }

}
