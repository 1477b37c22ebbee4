package com.valrorio.winjigoteachermoe.presention.presenter.student_attendance_sis;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** One student's SIS attendance between two dates, page by page. */
public interface StudentAttendaceSisPresenter extends MainPresenter {
    void getStudentAttendance(long studentSisId, int schoolYearId, String startDate, String schoolYearName, int page);
}
