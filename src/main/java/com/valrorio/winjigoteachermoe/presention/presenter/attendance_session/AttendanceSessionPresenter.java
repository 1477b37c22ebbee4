package com.valrorio.winjigoteachermoe.presention.presenter.attendance_session;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** One student's attendance per session of a course. */
public interface AttendanceSessionPresenter extends MainPresenter {
    void getAttendancePerSession(int studentId, int courseId);
}
