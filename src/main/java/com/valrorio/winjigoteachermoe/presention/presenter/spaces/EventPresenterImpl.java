/*
 * Forwards event-list requests from an event view to an event interactor and routes the
 * interactor's callbacks back to the view. getEvents passes the stored context and this presenter
 * as the callback. The progress, error, unauthorized and result callbacks each reach the view only
 * while it is still attached, because onDestroy sets it to null.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.spaces.EventInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.spaces.EventInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigoteachermoe.domain.models.spaces.GetEventsRequest;
import com.valrorio.winjigoteachermoe.presention.ui.views.EventView;

public class EventPresenterImpl implements EventPresenter ,EventInteractor.InteractorCallbackEvent {
    /**
     * Null after onDestroy; every callback checks it before use.
     */
    private EventView eventView;
    private EventInteractorImpl eventInteractor;
    private Context context;

    public EventPresenterImpl(EventView eventView, Context context) {
        this.eventView = eventView;
        this.context = context;
        eventInteractor = new EventInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Once the view is cleared, a late onGetEventsComplete or failure is silently dropped.
        eventView = null;
    }

    @Override
    public void getEvents(GetEventsRequest getEventsRequest) {
        // The request object reaches the interactor unchanged; events return through
        // onGetEventsComplete as an EventResponse.
        eventInteractor.getEvents(context, this, getEventsRequest);
    }

    @Override
    public void failure(String error, View.OnClickListener listener) {
        if (eventView != null) {
            eventView.showError(error,listener);
        }
    }

    @Override
    public void showProgress() {
        if (eventView != null) {
            eventView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (eventView != null) {
            eventView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (eventView != null) {
            eventView.unAuthorized();
        }
    }

    @Override
    public void onGetEventsComplete(EventResponse eventResponse) {
        if (eventView != null) {
            eventView.onGetEventsComplete(eventResponse);
        }
    }

    /**
     * Resume, pause and stop do nothing here.
     */
    @Override
    public void onResume() {

    }
    @Override
    public void onPause() {

    }
    @Override
        public void onStop() {

    }
}
