/*
 * Presenter for the start-up screen: it forwards requests for info and configurations to an
 * interactor, with itself as the callback, and turns each outcome into navigation or a notice on
 * the view. The context is supplied per call rather than stored. A configuration change and a
 * plain onNext both lead to gotoNext.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.splash;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.splash.SplashInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.splash.SplashInteractorImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.SplashView;

public class SplashPresenterImpl implements SplashPresenter, SplashInteractor.SplashCallbackStates {

    private SplashView splashView;
    /**
     * Created in the constructor and used by both getInfo and getConfigurations, so both requests
     * share one interactor.
     */
    private SplashInteractorImpl splashInteractor;

    public SplashPresenterImpl(SplashView splashView) {
        this.splashView = splashView;
        splashInteractor = new SplashInteractorImpl();
    }

    @Override
    public void getInfo(Context context) {
        splashInteractor.getInfo(context, this);
    }

    @Override
    public void onDestroy() {
        // After this every callback below becomes a no-op. The interactor is not told, so requests
        // still running are not stopped here.
        splashView = null;
    }

    /**
     * Left empty, so progress signals from the interactor show nothing on the splash screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (splashView != null)
            splashView.showError(message, listener);
    }

    @Override
    public void unAuthorized() {
        if (splashView != null)
            splashView.unAuthorized();
    }

    @Override
    public void getConfigurations(Context context) {
        splashInteractor.getConfigurations(context, this);
    }

    @Override
    public void configurationChanged() {
        // Handled the same as onNext: a configuration change moves the user on to the next screen.
        if (splashView != null)
            splashView.gotoNext();
    }

    @Override
    public void onPrivacyPolicyStatusRejected() {
        if (splashView != null)
            splashView.onPrivacyPolicyStatusRejected();
    }

    @Override
    public void shouldUpdate() {
        if (splashView != null)
            splashView.onUpdate();
    }

    @Override
    public void onNext() {
        if (splashView != null)
            splashView.gotoNext();
    }

    @Override
    public void licenseExpired() {
        if (splashView != null)
            splashView.licenseExpired();
    }

    @Override
    public void userDeactivated() {
        if (splashView != null)
            splashView.userDeactivated();
    }
}
