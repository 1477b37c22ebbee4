package com.valrorio.winjigoteachermoe.presention.presenter.attendance_sis;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** A course's SIS attendance by period on one date (yyyy-MM-dd as the server takes it). */
public interface AttendanceSisPresenter extends MainPresenter {
    void getAttendanceSis(String date, int courseId);
}
