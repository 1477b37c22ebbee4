package com.valrorio.winjigoteachermoe.domain.interactors.attendance_sis;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendancePeriod;

import java.util.List;

/** A course's attendance in the school information system, by period of one date. */
public interface AttendanceSisInteractor extends MainInteractor {

    interface AttendanceSisCallbackStates extends CallbackStates {
        void onLoadAttendanceCompleted(List<AttendancePeriod> attendances);
    }

    void getAttendanceSis(Context context, String date, int courseId, AttendanceSisCallbackStates callbackStates);
}
