/*
 * Relays home-screen interactor callbacks for errors, progress and session expiry to the HomeView
 * it was built with. onDestroy clears the view reference, and each callback checks it for null
 * first, so a callback that arrives after the screen is destroyed is dropped instead of throwing.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.home;

import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.home.HomeInteractorImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.HomeView;

public class HomePresenterImpl implements HomePresenter, MainInteractor.CallbackStates {

    private HomeView homeView;

    private HomeInteractorImpl homeInteractor;

    public HomePresenterImpl(HomeView homeView) {
        this.homeView = homeView;
        this.homeInteractor = new HomeInteractorImpl();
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
        // Dropping the view here turns every later callback into a no-op.
        homeView = null;
    }


    @Override
    public void failure(String message, View.OnClickListener listener) {
        if(homeView != null) {
            // The listener is passed through unchanged for the view to attach to its error
            // display.
            homeView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (homeView != null) {
            homeView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (homeView != null) {
            homeView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {

        if (homeView != null) {
            homeView.unAuthorized();
        }
    }
}
