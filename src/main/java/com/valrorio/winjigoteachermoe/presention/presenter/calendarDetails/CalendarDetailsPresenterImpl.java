/*
 * Loads the details of one calendar event by its id and shows them in the details view. It builds
 * on BaseDownloadPresenterImpl, which receives the same view through super. getEventDetails
 * forwards the id and the stored Context to the interactor, with this presenter as the callback.
 * onResponse and the error, progress and unauthorized callbacks pass their data to the view only
 * while the view is still set.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.calendarDetails;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.calendarDetails.CalendarDetailsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.calendarDetails.CalendarDetailsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarDetailsResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.CalendarDetailsView;

public class CalendarDetailsPresenterImpl extends BaseDownloadPresenterImpl implements CalendarDetailsPresenter, CalendarDetailsInteractor.CallbackStatesCalendarDetails {

    private CalendarDetailsView view;
    private CalendarDetailsInteractor interactor;
    private Context context;

    public CalendarDetailsPresenterImpl(CalendarDetailsView view, Context context) {
        // The same view goes to the base class and is also kept in this class's own field.
        super(view);
        this.view = view;
        this.context = context;
        this.interactor = new CalendarDetailsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Clears only this class's field; no super call is made.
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
    public void getEventDetails(String eventID) {
        // The reply for this request comes back in onResponse, not in a method named after event
        // details.
        interactor.getEventDetails(eventID,context, this);
    }

    @Override
    public void onResponse(CalendarDetailsResponse timetableInfo) {
        if (view != null) {
            view.onResponse(timetableInfo);
        }
    }
}
