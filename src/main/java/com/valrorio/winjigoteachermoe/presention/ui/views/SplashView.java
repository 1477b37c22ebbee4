/*
 * Startup ends in gotoNext, onUpdate, licenseExpired, userDeactivated, unAuthorized or
 * onPrivacyPolicyStatusRejected, plus BaseView errors.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

public interface SplashView extends BaseView {

    void gotoNext();

    void onUpdate();

    void licenseExpired();

    void userDeactivated();

    void unAuthorized();

    void onPrivacyPolicyStatusRejected();
}
