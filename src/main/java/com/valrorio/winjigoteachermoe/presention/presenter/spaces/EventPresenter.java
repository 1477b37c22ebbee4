/*
 * A single call, with all filters for the space's events in one request object.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import com.valrorio.winjigoteachermoe.domain.models.spaces.GetEventsRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Presenter of a space's events. */
public interface EventPresenter extends MainPresenter {
    void getEvents(GetEventsRequest getEventsRequest);
}
