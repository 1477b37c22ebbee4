/*
 * Relays a points request from PointsView to PointsInteractor, and sends the AwardingSystemPoints
 * result, progress, errors and unauthorized signals back to the view. The presenter acts as the
 * interactor's callback. onDestroy shuts the interactor down before clearing the view, so late
 * callbacks are ignored.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.points;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.points.PointsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.points.PointsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.points.AwardingSystemPoints;
import com.valrorio.winjigoteachermoe.presention.ui.views.PointsView;

public class PointsPresenterImpl implements PointsPresenter, PointsInteractor.PointsCallbackStates {

    private PointsView pointsView;
    private PointsInteractor interactor;

    public PointsPresenterImpl(PointsView view) {
        this.pointsView = view;
        this.interactor = new PointsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The interactor is told to stop first and the view is cleared afterwards, so any callback
        // still delivered finds a null view and does nothing.
        this.interactor.onDestroy();
        this.pointsView = null;
    }

    @Override
    public void getPoints(Context context) {
        // The context is supplied per call rather than stored, and the result returns through
        // onGetPointsComplete.
        this.interactor.getPoints(context, this);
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
    public void failure(String message, View.OnClickListener retryOptions) {
        // retryOptions is handed to the view as given, so the view decides how a retry is offered.
        if (this.pointsView != null)
            this.pointsView.showError(message, retryOptions);
    }

    @Override
    public void showProgress() {
        if (this.pointsView != null)
            this.pointsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (this.pointsView != null)
            this.pointsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (this.pointsView != null)
            this.pointsView.unAuthorized();
    }

    @Override
    public void onGetPointsComplete(AwardingSystemPoints body) {
        // The body is forwarded unchanged, and the view gets it only while still attached.
        if (this.pointsView != null)
            this.pointsView.onGetPointsComplete(body);
    }
}
