package com.valrorio.winjigoteachermoe.domain.interactors.login;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

/**
 * Signs the user in: getToken with email and password, getInfo once a token is stored (also after
 * an external sign-in). Both end in one of the LoginCallbackStates.
 */
public interface LoginInteractor extends MainInteractor {

    interface LoginCallbackStates extends CallbackStates {
        void onLoginSuccess();

        void licenseExpired();

        void userDeactivated();

        void onPrivacyPolicyStatusRejected();
    }

    void getToken(Context context, String username, String password, LoginCallbackStates callbackStates);

    void getInfo(Context context, LoginCallbackStates callbackStates);
}
