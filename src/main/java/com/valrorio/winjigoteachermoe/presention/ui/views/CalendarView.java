/*
 * Timeline loading reports progress toggles, the CalendarResponse, unAuthorized, and BaseView's
 * error callbacks with retry listeners.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarResponse;

public interface CalendarView extends BaseView {
    void showProgress();

    void hideProgress();

    void onTimelineResponse(CalendarResponse response);

    void unAuthorized();
}
