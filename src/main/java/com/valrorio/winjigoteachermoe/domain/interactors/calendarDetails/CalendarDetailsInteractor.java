/*
 * Declares one asynchronous request keyed by an event id string. Its callback adds a single
 * onResponse method to the inherited progress, unauthorized and failure states.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.calendarDetails;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarDetailsResponse;

/**
 * Fetches one calendar event's details.
 */
public interface CalendarDetailsInteractor extends MainInteractor {
    void getEventDetails(String eventId, Context context, CallbackStatesCalendarDetails callback);

    interface CallbackStatesCalendarDetails extends MainInteractor.CallbackStates {
        void onResponse(CalendarDetailsResponse response);
    }
}
