/*
 * Drives the login screen. getToken and getInfo pass the request and this presenter to
 * LoginInteractorImpl, and the interactor's callbacks are relayed to the LoginView only while the
 * view is still set. On a successful login the next step comes from the application's
 * configuration: push-notification registration when that is enabled, otherwise straight to the
 * home screen.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.login;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.domain.interactors.login.LoginInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.login.LoginInteractorImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.LoginView;

public class LoginPresenterImpl implements LoginPresenter, LoginInteractor.LoginCallbackStates {

    private LoginView loginView;
    private LoginInteractorImpl loginInteractor;

    public LoginPresenterImpl( LoginView loginView) {
        this.loginView = loginView;
        this.loginInteractor = new LoginInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Cleared so that a login response arriving after the screen is destroyed does nothing.
        this.loginView = null;
    }

    @Override
    public void getToken(Context context, String username, String password) {
        loginInteractor.getToken(context, username, password, this);
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if(loginView != null) {
            loginView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (loginView != null) {
            loginView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (loginView != null) {
            loginView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {

        if (this.loginView != null) {
            this.loginView.unAuthorized();
        }
    }

    @Override
    public void onLoginSuccess() {
        if (loginView != null) {
            // getConfigurations is checked for null before reading pushNotifications, so with no
            // configuration loaded the login falls through to goToHome.
            if(MyApplication.getInstance().getConfigurations() != null && MyApplication.getInstance().getConfigurations().pushNotifications){
                loginView.registerPN();
            }else {
                loginView.goToHome();
            }
        }
    }

    @Override
    public void licenseExpired() {
        if (loginView != null) {
            loginView.licenseExpired();
        }
    }

    @Override
    public void getInfo(Context context) {
        // Shares the interactor instance with getToken and also registers this presenter as the
        // callback.
        loginInteractor.getInfo(context, this);
    }

    @Override
    public void userDeactivated() {
        if (loginView != null) {
            loginView.userDeactivated();
        }
    }
    @Override
    public void onPrivacyPolicyStatusRejected() {
        if(loginView!=null){
            loginView.onPrivacyPolicyStatusRejected();
        }
    }
}
