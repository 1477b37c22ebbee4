/*
 * Declares one asynchronous request whose range bounds are passed as strings, before the Context.
 * The callback adds onTimelineResponse to the inherited progress, unauthorized and failure states.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.calendar;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarResponse;

/**
 * Fetches the calendar of a date range.
 */
public interface CalendarInteractor extends MainInteractor {
    void getTimeline(String startDate, String endDate, Context context, CallbackStatesCalendar callbackStatesCalendar);

    interface CallbackStatesCalendar extends MainInteractor.CallbackStates {
        void onTimelineResponse(CalendarResponse response);
    }
}
