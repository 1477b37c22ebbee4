/*
 * Presenter that asks an AttendanceSisInteractorImpl for attendance periods of a course on a given
 * date string and passes the resulting list to an AttendanceSisView. The Context captured in the
 * constructor is used for every request. The presenter registers itself as the callback,
 * forwarding progress, errors, unauthorized signals and results only while the view is attached.
 * onDestroy detaches the view and then relays onDestroy to the interactor.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.attendance_sis;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.attendance_sis.AttendanceSisInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.attendance_sis.AttendanceSisInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendancePeriod;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceSisView;

import java.util.List;

public class AttendanceSisPresenterImpl implements AttendanceSisPresenter,
        AttendanceSisInteractor.AttendanceSisCallbackStates {

    private AttendanceSisView view;
    /**
     * Supplied once at construction and reused on each getAttendanceSis call.
     */
    private Context context;

    private AttendanceSisInteractor interactor;

    public AttendanceSisPresenterImpl(AttendanceSisView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new AttendanceSisInteractorImpl();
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
        // The view is nulled first, so results delivered while the interactor shuts down are
        // ignored by the null checks.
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
    public void onLoadAttendanceCompleted(List<AttendancePeriod> attendances) {
        if (view != null)
            view.refreshData(attendances);
    }

    @Override
    public void getAttendanceSis(String date, int courseId) {
        // The date string is passed through as given, with no parsing or checking here.
        interactor.getAttendanceSis(context, date, courseId, this);
    }
}
