package com.valrorio.winjigoteachermoe.domain.interactors.splash;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

/**
 * Start-up checks: the server configuration, then for a signed-in user the school membership,
 * the user info and the permissions.
 */
public interface SplashInteractor extends MainInteractor {

    interface SplashCallbackStates extends CallbackStates {
        void configurationChanged();

        void onPrivacyPolicyStatusRejected();

        void shouldUpdate();

        void onNext();

        void licenseExpired();

        void userDeactivated();
    }

    void getInfo(Context context, SplashCallbackStates callbackStates);

    void getConfigurations(Context context, SplashCallbackStates callbackStates);

    void isMember(Context context, SplashCallbackStates callbackStates);
}
