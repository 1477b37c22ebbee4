/*
 * Connects the account and settings screen to MoreInteractor and a chat SDK interactor: each
 * request method forwards to the interactor with this presenter as the callback, and each callback
 * relays to the view if it is still attached. Sign-out is a chain: signOut starts disconnectZoom,
 * signOutZoomSuccess starts the chat logout, and onChatLogoutComplete either asks the interactor
 * to unregister push notifications or clears the stored user data and reports success. onDestroy
 * detaches the view and also calls the interactor's onDestroy.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.more;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response.DeleteAccountResponse;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.ChatSdkInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.ChatSdkIntereactorImpl;
import com.valrorio.winjigoteachermoe.domain.interactors.more.MoreInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.more.MoreInteractorImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.MoreView;
import com.valrorio.winjigoteachermoe.utils.help.UserGuideManager;

public class MorePresenterImpl implements MorePresenter, MoreInteractor.CallbackStatesMore, ChatSdkInteractor.ChatSdkLogoutCallbackStates {

    private MoreView moreView;
    private Context context;
    private MoreInteractorImpl moreInteractor;
    /**
     * Built with the construction context and used only to log out of chat during sign-out.
     */
    private ChatSdkInteractor chatSdkInteractor;

    public MorePresenterImpl(Context context, MoreView moreView) {
        this.moreView = moreView;
        this.context = context;
        this.moreInteractor = new MoreInteractorImpl();
        this.chatSdkInteractor = new ChatSdkIntereactorImpl(context);
    }

    @Override
    public void onDestroy() {
        moreView = null;
        // Besides dropping the view, passes the teardown on to the interactor.
        moreInteractor.onDestroy();
    }

    @Override
    public void failure(String msg, View.OnClickListener tryAgainClickListener) {
        if (moreView != null)
            moreView.showError(msg, tryAgainClickListener);
    }

    @Override
    public void showProgress() {
        if (moreView != null)
            moreView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (moreView != null)
            moreView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (moreView != null)
            moreView.unAuthorized();
    }

    @Override
    public void successUpdatePic() {
        if (moreView != null)
            moreView.removeImagePath();
    }

    @Override
    public void clearCacheSuccess() {
        if (moreView != null)
            moreView.clearCacheSuccess();
    }

    @Override
    public void clearCacheFail() {
        if (moreView != null)
            moreView.clearCacheFail();
    }

    @Override
    public void enablePN() {
        if (moreView != null)
            moreView.changePNState(true);
    }

    @Override
    public void disablePN() {
        if (moreView != null)
            moreView.changePNState(false);
    }

    @Override
    public void signOutSuccess() {
        if (moreView != null) {
            moreView.onChangeLanguageSuccess();
        }
    }

    @Override
    public void signOutZoomSuccess() {
        // Second step of sign-out: the chat SDK logout answers through onChatLogoutComplete on
        // this presenter.
        chatSdkInteractor.logOut(this);
    }

    @Override
    public void onChangeLanguageSuccess() {
        if (moreView != null) {
            moreView.onChangeLanguageSuccess();
        }
    }

    @Override
    public void onLanguageFail() {
        if (moreView != null) {
            moreView.switchToCurrentLang();
        }
    }

    @Override
    public void onLoadUserInfo() {
        if (moreView != null) {
            moreView.onLoadUserInfo();
        }
    }

    @Override
    public void onUserDeactivated(DeleteAccountResponse deleteStatus) {
        // Only a response that carries a delete status reaches the view; otherwise the callback
        // ends without any view update.
        if (moreView != null && deleteStatus.deleteStatus != null) {
            moreView.onUserDeactivated(deleteStatus.deleteStatus);
        }
    }

    @Override
    public void signOut() {
        // Starts the sign-out chain with the context held since construction rather than one
        // passed per call.
        moreInteractor.disconnectZoom(context, this);
    }

    /**
     * Uses the context passed in, which shadows the field; the position goes to the interactor as
     * is, and a failure returns the view to the current language through onLanguageFail.
     */
    @Override
    public void changeLanguage(Context context, int position) {
        moreInteractor.changeLanguage(context, position, this);
    }

    @Override
    public void updateProfilePic(Context context, String imagePath) {
        moreInteractor.imageToBase64(context, imagePath, this);
    }

    @Override
    public void updateProfilePic(Context context, Bitmap bitmap) {
        moreInteractor.imageToBase64(context, bitmap, this);
    }

    @Override
    public void subscribePN(Context context) {
        moreInteractor.subscribePN(context, this);
    }

    @Override
    public void unSubscribePN(Context context) {
        moreInteractor.unSubscribePN(context, this);
    }

    @Override
    public void clearCachedFiles(Context context) {
        moreInteractor.clearCachedFiles(context, this);
    }

    @Override
    public void loadUserInfo(Context context) {
        moreInteractor.loadUserInfo(context, this);
    }

    @Override
    public void deactivateUser() {
        moreInteractor.deactivateAccount(context, this);
    }

    @Override
    public void onChatLogoutComplete() {
        // When push notifications are enabled in the app configuration, unregistering is handed to
        // the interactor with this presenter as callback; otherwise user data is removed here and
        // success is reported at once.
        if (MyApplication.getInstance().getConfigurations().pushNotifications) {
            moreInteractor.unregisterPushNotification(context, this);
        } else {
            Member.getInstance().removeUserData();
            signOutSuccess();
        }
        // Runs on both branches, right after either path has been started.
        UserGuideManager.getCurrentManager().clear();
    }

    /**
     * Lifecycle hooks declared by the supertypes; nothing here needs pausing, resuming or
     * stopping.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }
}
