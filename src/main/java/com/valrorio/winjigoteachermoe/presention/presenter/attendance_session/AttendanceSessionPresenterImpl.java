/*
 * Presenter that loads one student's attendance per session for a course through an
 * AttendanceSessionInteractorImpl and hands the response to an AttendanceSessionView. The Context
 * given at construction is used for every request, and this presenter is the callback for
 * progress, error, unauthorized and completion events. Each event reaches the view only while it
 * is attached, and onDestroy both detaches the view and relays onDestroy to the interactor.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.attendance_session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.attendance_session.AttendanceSessionInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.attendance_session.AttendanceSessionInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.attendance_session.AttendancePerSessionResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceSessionView;

public class AttendanceSessionPresenterImpl implements AttendanceSessionPresenter,
        AttendanceSessionInteractor.AttendanceSessionCallbackStates {

    private AttendanceSessionView view;
    /**
     * Kept from the constructor so that getAttendancePerSession callers pass only ids.
     */
    private Context context;

    private AttendanceSessionInteractor interactor;

    public AttendanceSessionPresenterImpl(AttendanceSessionView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new AttendanceSessionInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The view is cleared before the interactor is notified, so a callback fired during the
        // interactor's teardown finds no view.
        view = null;
        interactor.onDestroy();
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (view != null)
            view.showError(message, onClickListener);
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
    }

    @Override
    public void onLoadAttendanceCompleted(AttendancePerSessionResponse response) {
        if (view != null)
            view.refreshData(response);
    }

    @Override
    public void getAttendancePerSession(int studentId, int courseId) {
        // studentId and courseId go through unchanged, with this presenter as the callback.
        interactor.getAttendanceSession(context, studentId, courseId, this);
    }
}
