package com.valrorio.winjigoteachermoe.domain.interactors.chatSdk;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.types.AccountDetails;

/**
 * The chat user's sign-in, registration, profile, threads and unread total, and whether a chat
 * may go on in Teams.
 */
public interface ChatSdkInteractor extends MainInteractor {

    void searchUser(String userEmail, ChatSdkCallbackStates callbackStates);

    void registerUser(AccountDetails accountDetails, String name, String photoUrl, ChatSdkCallbackStates callbackStates);

    void loginUser(AccountDetails accountDetails, ChatSdkCallbackStates callbackStates);

    void logOut(ChatSdkLogoutCallbackStates callbackStates);

    void updateUserData(String userName, String userImage, ChatSdkCallbackStates callbackStates);

    void createChatThread(String threadName, User user1, User user2, ChatSdkCallbackStates callbackStates);

    void getTotalNewMsgs(ChatSdkCallbackStates callbackStates);

    void canChatOnTeams(String schoolEmail, ChatSdkCallbackStates callbackStates);

    interface ChatSdkCallbackStates extends CallbackStates {
        void onSearchUserSuccess(String userEmail, User user);

        void onRegistrationComplete(String userEmail);

        void onLoginComplete();

        void onLoginFailed(Throwable throwable);

        void onUserDataUpdated(String userEmail);

        void onChatThreadCreated(Thread thread);

        void onTotalNewMsgsReturned(int totalNewMsgs);

        void canChatOnTeams(Boolean chatEnabled);
    }

    interface ChatSdkLogoutCallbackStates extends CallbackStates {
        void onChatLogoutComplete();
    }
}
