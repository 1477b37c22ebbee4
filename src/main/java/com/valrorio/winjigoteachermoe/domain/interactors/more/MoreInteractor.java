/*
 * Declares the more screen's operations, each taking a Context and a CallbackStatesMore, and the
 * callbacks that report their results next to those inherited from CallbackStates. Every success
 * callback except onUserDeactivated takes no arguments; onUserDeactivated alone receives a body, a
 * DeleteAccountResponse.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.more;

import android.content.Context;
import android.graphics.Bitmap;

import com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response.DeleteAccountResponse;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

/**
 * The more screen's calls: sign-out steps, language, profile picture, push notifications, cache,
 * profile refresh and account deactivation.
 */
public interface MoreInteractor extends MainInteractor {

    interface CallbackStatesMore extends CallbackStates {
        void successUpdatePic();

        void clearCacheSuccess();

        void clearCacheFail();

        void enablePN();

        void disablePN();

        void signOutSuccess();

        void signOutZoomSuccess();

        void onChangeLanguageSuccess();

        void onLanguageFail();

        void onLoadUserInfo();

        void onUserDeactivated(DeleteAccountResponse deleteStatus);
    }

    void unregisterPushNotification(Context context, CallbackStatesMore callbackStates);

    void changeLanguage(Context context, int option, CallbackStatesMore callbackStates);

    /**
     * The two overloads accept the picture either as a file path or as a Bitmap, while
     * updateProfileImage takes a base64 string.
     */
    void imageToBase64(Context context, String imagePath, CallbackStatesMore callbackStates);

    void imageToBase64(Context context, Bitmap imageBitmap, CallbackStatesMore callbackStates);

    void updateProfileImage(Context context, String base64Image, CallbackStatesMore callbackStates);

    void subscribePN(Context context, CallbackStatesMore callbackStates);

    void unSubscribePN(Context context, CallbackStatesMore callbackStates);

    void clearCachedFiles(Context context, CallbackStatesMore callbackStates);

    void loadUserInfo(Context context, CallbackStatesMore callbackStates);

    void disconnectZoom(Context context, CallbackStatesMore callbackStates);

    /**
     * Its outcome is delivered through onUserDeactivated with the DeleteAccountResponse, or
     * through the inherited callbacks.
     */
    void deactivateAccount(Context context, CallbackStatesMore callbackStates);
}
