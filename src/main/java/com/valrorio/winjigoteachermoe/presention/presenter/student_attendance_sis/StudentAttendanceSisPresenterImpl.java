/*
 * Presenter for a student's paged attendance list: it forwards each page request to an interactor,
 * together with the stored context and itself as the callback, and hands the returned lists to the
 * view. The interactor decides whether a result arrives as a first load or as a further page. On
 * destroy it drops the view and also lets the interactor shut down.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.student_attendance_sis;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.student_attendance_sis.StudentAttendanceSisInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.student_attendance_sis.StudentAttendanceSisInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceSisView;

import java.util.List;

public class StudentAttendanceSisPresenterImpl implements StudentAttendaceSisPresenter, StudentAttendanceSisInteractor.StudentAttendanceSisInteractorCallbackStates {

    private AttendanceSisView view;
    private StudentAttendanceSisInteractor interactor;
    /**
     * Stored at construction and appended to every attendance request, since callers pass no
     * context of their own.
     */
    private Context context;

    public StudentAttendanceSisPresenterImpl(AttendanceSisView studentAttendanceSisView, Context context) {
        this.view = studentAttendanceSisView;
        this.context = context;
        interactor = new StudentAttendanceSisInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        view = null;
        // The view is cleared before the interactor is torn down, so any callback fired during
        // teardown finds a null view and is ignored.
        interactor.onDestroy();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void getStudentAttendance(long studentSisId, int schoolYearId, String startDate, String schoolYearName, int page) {
        // All query arguments, page included, are forwarded unchanged; the presenter does no page
        // counting of its own.
        interactor.getStudentAttendance(studentSisId, schoolYearId, startDate, schoolYearName, page, this, context);
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (view != null)
            view.showError(message, listener);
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
    public void onLoadCompleted(List<AttendanceInformation> attendanceInformations) {
        // A completed load goes to refreshData, while onLoadMoreCompleted passes its list to
        // loadedMore instead, so the view can tell a first page from a later one.
        if (view != null)
            view.refreshData(attendanceInformations);
    }

    @Override
    public void onLoadMoreCompleted(List<AttendanceInformation> attendanceInformations) {
        if (view != null)
            view.loadedMore(attendanceInformations);

    }
}
