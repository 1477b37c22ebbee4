package com.valrorio.winjigoteachermoe.presention.ui.views;

/** A screen that saves a round's seating chart. */
public interface SeatView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onSaveSuccess();

    void onSaveFailed();
}
