/*
 * Sends a SeatSaveRequest to SeatsInteractor, and reports progress, errors, unauthorized signals
 * and save success back to SeatView. The view is final and set once, and onDestroy does nothing,
 * so the view stays referenced for as long as the presenter lives.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.seats;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.seats.SeatsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.seats.SeatsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.seats.SeatSaveRequest;
import com.valrorio.winjigoteachermoe.presention.ui.views.SeatView;

public class SeatPresenterImpl implements SeatPresenter, SeatsInteractor.SeatsCallbackStates {
    private SeatsInteractor seatsInteractor;
    /**
     * This field is final, so it is never cleared. Only failure checks it for null, so the other
     * callbacks need a non-null view from the constructor.
     */
    private final SeatView seatView;

    public SeatPresenterImpl(SeatView view) {
        seatView = view;
        seatsInteractor = new SeatsInteractorImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void failure(String message, View.OnClickListener retryOptions) {
        if (seatView != null)
            seatView.showError(message, retryOptions);
    }

    @Override
    public void showProgress() {
        seatView.showProgress();
    }

    @Override
    public void hideProgress() {
        seatView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        seatView.unAuthorized();
    }

    @Override
    public void saveSeats(Context context, SeatSaveRequest seatSaveRequest) {
        // The context and request are passed through unchanged, with this presenter as the
        // callback.
        seatsInteractor.saveSeats(context, seatSaveRequest, this);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveSeatsSuccess() {
        // The success signal carries no response body, so the view learns only that the save
        // finished.
        seatView.onSaveSuccess();
    }
}
