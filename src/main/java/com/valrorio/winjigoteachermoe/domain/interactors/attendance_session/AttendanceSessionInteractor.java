/*
 * Declares a single asynchronous request, getAttendanceSession, keyed by a long student id and an
 * int course id. Its callback type adds one result method, onLoadAttendanceCompleted, to the
 * inherited progress, unauthorized and failure states.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.attendance_session;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.attendance_session.AttendancePerSessionResponse;

/** One student's attendance in each session of a course. */
public interface AttendanceSessionInteractor extends MainInteractor {

    interface AttendanceSessionCallbackStates extends CallbackStates {
        void onLoadAttendanceCompleted(AttendancePerSessionResponse response);
    }

    void getAttendanceSession(Context context, long studentId, int courseId, AttendanceSessionCallbackStates callbackStates);
}
