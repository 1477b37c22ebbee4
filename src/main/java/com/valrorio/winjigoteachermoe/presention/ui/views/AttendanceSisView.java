package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;

import java.util.List;

/**
 * A screen that shows SIS attendance: refreshData gets the periods of a date (the course's tab)
 * or the first page of a student's records; loadedMore gets a student's further pages.
 */
public interface AttendanceSisView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshData(Object response);

    void loadedMore(List<AttendanceInformation> response);
}
