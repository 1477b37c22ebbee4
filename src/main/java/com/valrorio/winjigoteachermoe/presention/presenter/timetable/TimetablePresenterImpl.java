/*
 * Connects a TimeTableView to a timetable interactor. getTimetable sends the request body and the
 * stored Context, with this presenter as callback. The success, failure, progress and unauthorized
 * callbacks are then relayed to the view. Once onDestroy clears the view, every callback is
 * ignored through its null check.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.timetable;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.timetable.TimetableInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.timetable.TimetableInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimetableInfo;
import com.valrorio.winjigoteachermoe.presention.ui.views.TimeTableView;

public class TimetablePresenterImpl implements TimetablePresenter , TimetableInteractor.CallbackStatesTimeTable {
    private Context context;

    /**
     * Typed as the concrete implementation and built in the constructor, so no other
     * TimetableInteractor can be substituted without changing this class.
     */
    private TimetableInteractorImpl timetableInteractor;
    private TimeTableView timeTableView;
    public TimetablePresenterImpl(TimeTableView timeTableView, Context context) {
        this.timeTableView=timeTableView;
        this.context=context;
        timetableInteractor = new TimetableInteractorImpl();
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // After this, any later callback, such as the result of an earlier getTimetable, is
        // dropped by the null checks.
        timeTableView=null;

    }

    @Override
    public void onStop() {

    }

    @Override
    public void getTimetable(TimeTableRequestBody timeTableRequestBody) {
        timetableInteractor.getTimetable(timeTableRequestBody,context,this);
    }

    @Override
    public void success(TimetableInfo timetableInfo) {
        if (timeTableView!=null)
            timeTableView.refreshTimetable(timetableInfo);
    }

    @Override
    public void failure(String error, View.OnClickListener onClickListener) {
        // The click listener from the interactor goes to the view unchanged, so the view decides
        // what the error action does.
        if (timeTableView!=null)
            timeTableView.showError(error,onClickListener);
    }

    @Override
    public void showProgress() {
        if (timeTableView!=null)
            timeTableView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (timeTableView!=null)
            timeTableView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (timeTableView!=null)
            timeTableView.unAuthorized();
    }
}
