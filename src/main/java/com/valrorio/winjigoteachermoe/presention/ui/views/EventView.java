/*
 * Loading a space's events yields the EventResponse, progress toggles, unAuthorized, and
 * BaseView's retryable error callbacks.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.spaces.EventResponse;

/** The screen of a space's events. */
public interface EventView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetEventsComplete(EventResponse eventResponse);
}
