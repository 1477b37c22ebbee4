/*
 * Login ends in goToHome, registerPN, licenseExpired, userDeactivated,
 * onPrivacyPolicyStatusRejected or unAuthorized, with progress toggles around the attempt.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

public interface LoginView extends BaseView {

    void showProgress();

    void hideProgress();

    void goToHome();

    void unAuthorized();

    void registerPN();

    void licenseExpired();

    void userDeactivated();

    void onPrivacyPolicyStatusRejected();
}
