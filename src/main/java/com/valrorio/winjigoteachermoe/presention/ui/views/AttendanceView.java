/*
 * Callbacks for the attendance screen. Besides BaseView's error callbacks with retry listeners, it
 * receives session lists, the available attendance statuses, per-student attendance and save
 * results.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatusesItem;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse;

import java.util.List;

/** A screen that shows a round's sessions and their attendance. */
public interface AttendanceView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    /**
     * Takes the same AttendanceSessionListResponse type as showAttendances, so implementations
     * tell the two apart only by which method is called.
     */
    void onRefreshMembers(AttendanceSessionListResponse attendances);

    void showAttendanceStatues(List<AttendanceStatus> attendanceStatuses);

    void showAttendances(AttendanceSessionListResponse attendances);

    void showSessions(Sessions sessions);

    void showStudentAttendance(StudentsAttendanceListResponse studentAttendances);

    void onSaveAttendanceSuccess();

    /**
     * Gets a list of AttendanceStatusesItem after a save, separate from onSaveAttendanceSuccess,
     * which carries no data.
     */
    void onSaveAttendanceCounter(List<AttendanceStatusesItem> attendanceStatusesItems);
}
