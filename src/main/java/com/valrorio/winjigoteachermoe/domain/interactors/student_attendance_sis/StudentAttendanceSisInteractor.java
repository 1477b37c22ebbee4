/*
 * Declares one paged query, by student id, round, start and end date and page number; results
 * arrive through onLoadCompleted or onLoadMoreCompleted.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.student_attendance_sis;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;

import java.util.List;

/** One student's attendance history in the school information system, page by page. */
public interface StudentAttendanceSisInteractor extends MainInteractor {

    interface StudentAttendanceSisInteractorCallbackStates extends CallbackStates {
        void onLoadCompleted(List<AttendanceInformation> attendanceInformations);

        void onLoadMoreCompleted(List<AttendanceInformation> attendanceInformations);
    }

    /**
     * Context comes last here, unlike most interactors in this package tree.
     */
    void getStudentAttendance(long studentId, int round, String startDate, String endDate, int pageNumber,
                              StudentAttendanceSisInteractorCallbackStates callbackStates, Context context);
}
