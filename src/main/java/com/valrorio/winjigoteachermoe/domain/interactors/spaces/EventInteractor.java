/*
 * Declares loading events from a GetEventsRequest; results arrive later through
 * InteractorCallbackEvent, which adds onGetEventsComplete to the inherited progress and error
 * methods.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigoteachermoe.domain.models.spaces.GetEventsRequest;

public interface EventInteractor extends MainInteractor {

    interface InteractorCallbackEvent extends CallbackStates {
        void onGetEventsComplete(EventResponse eventResponse);
    }

    void getEvents(Context context, InteractorCallbackEvent callback, final GetEventsRequest request);
}
