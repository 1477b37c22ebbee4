/*
 * Fetches calendar timeline data for a date range and hands it to the calendar view. getTimeline
 * forwards both dates, together with the Context stored at construction, to the interactor, with
 * the presenter as the callback. The reply arrives in onTimelineResponse, and errors, progress and
 * unauthorized signals arrive through the shared callbacks. Each callback reaches the view only
 * while onDestroy has not yet cleared it.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.calendar;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.calendar.CalendarInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.calendar.CalendarInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.CalendarView;

public class CalendarPresenterImpl implements CalendarPresenter, CalendarInteractor.CallbackStatesCalendar {

    private CalendarView view;
    private CalendarInteractor interactor;
    /**
     * Captured once at construction and reused for every getTimeline request. onDestroy clears the
     * view but not this field.
     */
    private Context context;

    public CalendarPresenterImpl(CalendarView timeLineView, Context context) {
        this.view = timeLineView;
        this.context = context;
        this.interactor = new CalendarInteractorImpl();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (view != null) {
            view.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (view != null) {
            view.unAuthorized();
        }

    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onResume() {
        // do nothing
    }

    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public void onTimelineResponse(CalendarResponse timetableInfo) {
        if (view != null) {
            view.onTimelineResponse(timetableInfo);
        }
    }

    @Override
    public void getTimeline(String dateFrom, String dateTo) {
        // The date strings go to the interactor as given. Nothing here parses them or checks that
        // dateFrom comes before dateTo, so their format is whatever the interactor accepts.
        interactor.getTimeline(dateFrom,dateTo, context, this);
    }
}
