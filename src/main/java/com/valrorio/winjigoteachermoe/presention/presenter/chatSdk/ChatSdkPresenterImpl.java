/*
 * Connects a chat screen to the chat interactor and passes the interactor's answers back to the
 * view. Each request method forwards its arguments with this object as the callback, so results
 * return asynchronously through the callback methods below. Shared preferences hold a flag that
 * limits the profile push to one successful update of the user's own account. The lifecycle hooks
 * do nothing, so the view reference is never cleared.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.chatSdk;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.ChatSdkInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.ChatSdkIntereactorImpl;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigoteachermoe.presention.ui.views.ChatSdkView;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;

import sdk.chat.core.dao.User;
import sdk.chat.core.types.AccountDetails;

public class ChatSdkPresenterImpl implements ChatSdkPresenter, ChatSdkInteractor.ChatSdkCallbackStates {
    private Context context;
    private ChatSdkView mView;
    /**
     * Built in the constructor from the passed Context and kept for the presenter's whole life.
     */
    private ChatSdkIntereactorImpl mInteractor;

    public ChatSdkPresenterImpl(ChatSdkView mView, Context context) {
        this.context = context;
        mInteractor = new ChatSdkIntereactorImpl(context);
        this.mView = mView;
    }

    @Override
    public void searchUser(final String userEmail) {
        mInteractor.searchUser(userEmail, this);

    }

    @Override
    public void registerUser(AccountDetails accountDetails, String userName, String photoPath) {
        mInteractor.registerUser(accountDetails, userName, photoPath, this);
    }

    @Override
    public void loginUser(AccountDetails accountDetails) {
        mInteractor.loginUser(accountDetails, this);
    }

    @Override
    public void updateUserData(String userEmail, String userName, String photoPath) {
        // If the email is not the current account's, the call is dropped and no callback fires.
        boolean isMyAccount = ChatSdkManager.getCurrentInstance().isMyAccount(userEmail);
        // Own account data is pushed only once; other users' data is never sent
        if (isMyAccount && !PreferencesManager.getInstance().getBoolean("CHAT_USER_INFO_UPDATED_KEY"))
            mInteractor.updateUserData(userName, photoPath, this);
    }

    @Override
    public void createChatThread(String threadName, User mainUser, User otherUser) {
        mInteractor.createChatThread(threadName, mainUser, otherUser, this);
    }

    @Override
    public void getTotalNewMsgs() {
        mInteractor.getTotalNewMsgs(this);
    }

    @Override
    public void canChatOnTeams(String chatPartnerEmail) {
        mInteractor.canChatOnTeams(chatPartnerEmail, this);
    }


    @Override
    public void onSearchUserSuccess(String userEmail, User user) {
        if (mView != null)
        mView.onSearchUserSuccessful(userEmail, user);
    }

    @Override
    public void onRegistrationComplete(String userEmail) {
        mView.onRegSuccessful(userEmail);
    }

    @Override
    public void onLoginComplete() {
        // The push token is refreshed before the view hears of the login, so the screen reacts
        // only after the token call has been made.
        ChatSdkManager.getCurrentInstance().updateFCMToken();
        mView.onLoginSuccessful();
    }

    @Override
    public void onLoginFailed(Throwable throwable) {
        mView.onLoginFailed(throwable);
    }

    /**
     * This is the interactor's callback and is distinct from the request overload above that takes
     * an email; the Boolean is handed to the view unchanged.
     */
    @Override
    public void canChatOnTeams(Boolean chatEnabled) {
        mView.canChatOnTeams(chatEnabled);
    }

    @Override
    public void onUserDataUpdated(String userEmail) {
        // Only the own account sets the flag, which makes later updateUserData calls for that
        // account do nothing.
        boolean isMyAccount = ChatSdkManager.getCurrentInstance().isMyAccount(userEmail);
        if (isMyAccount) {
            PreferencesManager.getInstance().put("CHAT_USER_INFO_UPDATED_KEY", true);
        }
    }

    @Override
    public void onChatThreadCreated(sdk.chat.core.dao.Thread thread) {
        mView.onChatThreadCreated(thread);
    }

    @Override
    public void onTotalNewMsgsReturned(int totalNewMsgs) {
        if (mView != null)
        mView.onTotalNewMsgsReturned(totalNewMsgs);
    }

    @Override
    public void failure(String errorMsg, View.OnClickListener onClickListener) {
        if (mView != null) {
            // Message format: "<error>--<extra message>"
            String[] errorDetails = errorMsg.split("--");
            if (errorDetails.length > 1) {
                mView.showMsg(errorDetails[1]);
            }
            // The first part is always shown, even when there is no separator.
            mView.showError(errorDetails[0], onClickListener);
        }
    }


    @Override
    public void showProgress() {
        if (mView != null)
            mView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (mView != null)
            mView.hideProgress();
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void unAuthorized() {

    }
}
