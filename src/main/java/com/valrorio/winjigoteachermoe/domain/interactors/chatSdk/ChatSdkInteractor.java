/*
 * Declares the chat back end's operations. Each one returns nothing and reports its outcome
 * through a callback object that the caller passes in. Most calls share ChatSdkCallbackStates, so
 * one screen can handle every result with one listener. Sign-out uses the narrower
 * ChatSdkLogoutCallbackStates, which adds only a completion method to the shared progress and
 * error ones.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.types.AccountDetails;

/**
 * The chat back end's calls: sign-in or registration, profile, threads, unread count, whether a
 * member may be chatted with, and sign-out.
 */
public interface ChatSdkInteractor extends MainInteractor {

    interface ChatSdkCallbackStates extends CallbackStates {
        /**
         * The searched email comes back with the result, so the handler knows which address was
         * looked up without keeping its own record.
         */
        void onSearchUserSuccess(String userEmail, User user);

        void onRegistrationComplete(String userEmail);

        void onLoginComplete();

        void onLoginFailed(Throwable throwable);

        /**
         * The answer to canChatOnTeams(schoolEmail, ...), which shares this method's name; it is a
         * boxed Boolean, not a primitive.
         */
        void canChatOnTeams(Boolean chatEnabled);

        void onUserDataUpdated(String userEmail);

        void onChatThreadCreated(Thread thread);

        void onTotalNewMsgsReturned(int totalNewMsgs);
    }

    interface ChatSdkLogoutCallbackStates extends CallbackStates {
        void onChatLogoutComplete();
    }

    void searchUser(String userEmail, ChatSdkCallbackStates callbackStates);

    void registerUser(AccountDetails accountDetails, String name, String photoUrl, ChatSdkCallbackStates callbackStates);

    void loginUser(AccountDetails accountDetails, ChatSdkCallbackStates callbackStates);

    void logOut(ChatSdkLogoutCallbackStates callbackStates);

    void updateUserData(String userName, String userImage, ChatSdkCallbackStates callbackStates);

    /**
     * A thread is created with a name and exactly two users, and onChatThreadCreated hands the new
     * Thread back.
     */
    void createChatThread(String threadName, User user1, User user2, ChatSdkCallbackStates callbackStates);

    void getTotalNewMsgs(ChatSdkCallbackStates callbackStates);

    void canChatOnTeams(String schoolEmail, ChatSdkCallbackStates callbackStates);
}
