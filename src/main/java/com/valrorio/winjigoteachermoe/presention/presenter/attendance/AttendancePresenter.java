/*
 * Attendance calls for a course's round: sessions, a session's attendances and the allowed
 * statuses load, and saves go for the whole class or for one student. saveAttendanceCounter and
 * getAttendanceStatusesItems take no Context. getAttendanceStatusesItems is the only method here
 * that returns a value.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.attendance;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.attendance.Attendance;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSingleRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatusesItem;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

import java.util.List;

/** A round's sessions and their attendance, for the whole class or one student. */
public interface AttendancePresenter extends MainPresenter {

    void getStudentAttendance(Context context, int studentId, int courseId);

    void addStudentsAttendances(Context context, AttendanceRequest attendanceRequest);

    /**
     * Single-student counterpart of addStudentsAttendances, with its own request type.
     */
    void addSingleStudentAttendance(Context context, AttendanceSingleRequest attendanceSingleRequest);

    void getAttendanceStatus(Context context, int courseId, int roundId);

    void getAttendanceStatusForSingleAttendance(Context context, int courseId, int roundId, int studentId);

    void getSessions(Context context, int roundId);

    /**
     * Takes the round and one session's id, which is a String unlike the int ids elsewhere here.
     */
    void getAttendances(Context context, int roundId, String sessionId);

    void saveAttendanceCounter(List<Attendance> attendances);

    List<AttendanceStatusesItem> getAttendanceStatusesItems(List<Attendance> data);
}
