/*
 * Declares the attendance operations, all asynchronous with no return value, and one callback
 * type, CallbackStatesAttendance, through which every one of them reports. Each method takes a
 * Context and that callback, and its other arguments identify the round, session, date or student.
 * Whole-class and single-student variants stand side by side: a list request against a single
 * request for saving, and an extra student id or assigned id for the status and session queries.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.attendance;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSessionListResponse;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceSingleRequest;
import com.valrorio.winjigoteachermoe.domain.models.attendance.AttendanceStatus;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.attendance.StudentsAttendanceListResponse;

import java.util.List;

/** A round's sessions, their attendance and its saving, for the whole class or one student. */
public interface AttendanceInteractor extends MainInteractor {

    /**
     * A single callback type serves all eight methods, so an implementer must provide all five
     * result methods.
     */
    interface CallbackStatesAttendance extends CallbackStates {
        void onAttendanceStatusList(List<AttendanceStatus> attendanceStatuses);

        void onAttendancesLoaded(AttendanceSessionListResponse response);

        void onSessionsLoaded(Sessions sessions);

        /**
         * Unlike the other results, this one carries no data; it only signals that a save
         * finished.
         */
        void onSaveStudentsAttendances();

        void onStudentAttendanceList(StudentsAttendanceListResponse response);
    }

    void getStudentAttendance(Context context, int studentId, int roundId, CallbackStatesAttendance callbackStates);

    void saveStudentListAttendance(Context context, AttendanceRequest attendanceRequest, CallbackStatesAttendance callback);

    void saveStudentAttendance(Context context, AttendanceSingleRequest attendanceRequest, CallbackStatesAttendance callback);

    void getAttendanceStatus(Context context, int roundId, int activityId, CallbackStatesAttendance callback);

    void getAttendanceStatusForSingleAttendance(Context context, int roundId, int activityId, int studentId, CallbackStatesAttendance callback);

    void getSessions(Context context, int roundId, CallbackStatesAttendance callback);

    void getSessionsForSingleAttendance(Context context, int roundId, int assignedId, CallbackStatesAttendance callback);

    /**
     * date is passed as a String and handed on as given; its format is agreed between the caller
     * and the server.
     */
    void getAttendances(Context context, int roundId, String date, CallbackStatesAttendance callback);
}
