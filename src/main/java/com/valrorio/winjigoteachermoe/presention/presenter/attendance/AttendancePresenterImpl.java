/*
 * Presenter for the attendance screens that passes each request from the view to an
 * AttendanceInteractorImpl, giving itself as the callback. Results, progress, errors and
 * unauthorized signals come back through the callback methods and go to the AttendanceView only
 * while one is attached. onDestroy detaches the view, so results that arrive later are dropped.
 * Before attendance lists reach the view, onAttendancesLoaded rebuilds them and flags students
 * with a seating position. getAttendanceStatusesItems turns a list of attendances into one count
 * per status.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.attendance;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.attendance.AttendanceInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.attendance.AttendanceInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceListDTO;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSingleRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatusesItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.AttendanceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendancePresenterImpl implements AttendancePresenter, AttendanceInteractor.CallbackStatesAttendance {

    /**
     * Set in the constructor and nulled in onDestroy. Every callback checks it before touching the
     * UI, because interactor results can arrive after the screen is gone.
     */
    private AttendanceView attendanceView;
    private AttendanceInteractor attendanceInteractor;

    public AttendancePresenterImpl(AttendanceView attendanceView) {
        this.attendanceView = attendanceView;
        // The interactor is created here and lives as long as the presenter.
        attendanceInteractor = new AttendanceInteractorImpl();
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
        // Only the view reference is cleared and the interactor is not told anything. A callback
        // that arrives after this finds a null view and does nothing.
        this.attendanceView = null;
    }

    @Override
    public void getStudentAttendance(Context context, int studentId, int courseId) {
        // Like every request method here, this passes its arguments through unchanged with this
        // presenter as the callback, so the outcome comes back through the interface methods
        // below.
        attendanceInteractor.getStudentAttendance(context, studentId, courseId, this);
    }

    @Override
    public void addStudentsAttendances(Context context, AttendanceRequest attendanceRequest) {
        attendanceInteractor.saveStudentListAttendance(context, attendanceRequest, this);
    }

    @Override
    public void addSingleStudentAttendance(Context context, AttendanceSingleRequest attendanceSingleRequest) {
        attendanceInteractor.saveStudentAttendance(context, attendanceSingleRequest, this);
    }

    @Override
    public void getAttendanceStatus(Context context, int courseId, int roundId) {
        attendanceInteractor.getAttendanceStatus(context, courseId, roundId, this);
    }

    @Override
    public void getAttendanceStatusForSingleAttendance(Context context, int courseId, int roundId, int studentId) {
        attendanceInteractor.getAttendanceStatusForSingleAttendance(context, courseId, roundId, studentId, this);
    }

    @Override
    public void getSessions(Context context, int roundId) {
        attendanceInteractor.getSessions(context, roundId, this);
    }

    @Override
    public void getAttendances(Context context, int roundId, String sessionId) {
        attendanceInteractor.getAttendances(context, roundId, sessionId, this);
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (attendanceView != null)
            attendanceView.showError(message, onClickListener);
    }

    @Override
    public void showProgress() {
        if (attendanceView != null)
            attendanceView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (attendanceView != null)
            attendanceView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (attendanceView != null)
            attendanceView.unAuthorized();
    }

    @Override
    public void onAttendanceStatusList(List<AttendanceStatus> attendanceStatuses) {
        if (attendanceView != null)
            attendanceView.showAttendanceStatues(attendanceStatuses);
    }

    @Override
    public void onAttendancesLoaded(AttendanceSessionListResponse response) {
        // The response is changed in place only while a view is attached; with no view it is left
        // as it came.
        if (attendanceView != null) {
            AttendanceListDTO attendanceListDTO = new AttendanceListDTO();
            // Overwrites the response's attendance list with the one AttendanceListDTO builds from
            // the raw student attendances, and its count with one built from the student statuses,
            // so the view receives the derived data.
            response.setAttendances(attendanceListDTO.getAttendanceList(response.getStudentAttendances()));
            response.setAttendanceCount(attendanceListDTO.getAttendanceCount(response.getStudentsStatus()));
            if (response.getAttendances() != null) {
                for (Attendance attendance : response.getAttendances()) {
                    // hasPosition is only ever set to true here, for students whose seating-chart
                    // X position is non-null. A null X leaves the flag as it was.
                    if (attendance.userInformation.getStudentSeatingChartXPosition() != null) {
                        attendance.userInformation.hasPosition = true;
                    }
                }
            }
            attendanceView.showAttendances(response);
        }
    }

    @Override
    public void onSessionsLoaded(Sessions sessions) {
        if (attendanceView != null)
            attendanceView.showSessions(sessions);
    }


    @Override
    public void onSaveStudentsAttendances() {
        if (attendanceView != null)
            attendanceView.onSaveAttendanceSuccess();

    }

    @Override
    public void onStudentAttendanceList(StudentsAttendanceListResponse response) {
        if (attendanceView != null)
            attendanceView.showStudentAttendance(response);
    }


    @Override
    public void saveAttendanceCounter(List<Attendance> attendances) {
        if (attendanceView != null) {
            // The counts are computed only when a view is there to receive them.
            List<AttendanceStatusesItem> attendanceStatusesItems = getAttendanceStatusesItems(attendances);
            attendanceView.onSaveAttendanceCounter(attendanceStatusesItems);
        }
    }

    /**
     * Groups attendances by status and returns one item per distinct status, holding its count,
     * display name, id and color id. For example, statuses present, absent, present give two
     * items: present with 2 and absent with 1. An empty list gives an empty result.
     */
    @Override
    public List<AttendanceStatusesItem> getAttendanceStatusesItems(List<Attendance> data) {
        List<AttendanceStatusesItem> attendanceStatusesItems = new ArrayList<>();
        Map<AttendanceStatus, Integer> map = new HashMap<>();
        for (Attendance attendance : data) {
            Integer count = map.get(attendance.attendanceStatus);
            // A missing key means this is the first attendance with that status, so the count
            // starts at 1. Keys are matched through AttendanceStatus equals and hashCode.
            map.put(attendance.attendanceStatus, (count == null) ? 1 : count + 1);
        }
        // HashMap iteration order is unspecified, so the order of the items does not follow the
        // order of the input list.
        for (Map.Entry<AttendanceStatus, Integer> entrySet : map.entrySet()) {
            AttendanceStatusesItem attendanceStatusesItem = new AttendanceStatusesItem();
            attendanceStatusesItem.setNumberOfStudents(entrySet.getValue());
            attendanceStatusesItem.setStatusName(entrySet.getKey().getDisplayName());
            attendanceStatusesItem.setStatusId(entrySet.getKey().getId());
            attendanceStatusesItem.setStatusColor(entrySet.getKey().getColorId());
            attendanceStatusesItems.add(attendanceStatusesItem);
        }
        return attendanceStatusesItems;
    }

}
