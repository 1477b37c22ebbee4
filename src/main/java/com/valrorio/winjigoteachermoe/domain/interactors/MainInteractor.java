package com.valrorio.winjigoteachermoe.domain.interactors;

import android.view.View;

/**
 * Base of the interactors: each one cancels its pending calls in onDestroy, and reports its
 * states to a presenter through CallbackStates.
 */
public interface MainInteractor {

    void onDestroy();

    interface CallbackStates {
        void showProgress();

        void hideProgress();

        void unAuthorized();

        void failure(String message, View.OnClickListener onClickListener);
    }

    /**
     * Adds a plain success carrying the response body.
     */
    interface ExtendedCallbackStates extends CallbackStates {
        void success(Object o);
    }
}
