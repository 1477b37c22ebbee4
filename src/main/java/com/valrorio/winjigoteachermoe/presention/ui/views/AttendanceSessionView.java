package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.attendance_session.AttendancePerSessionResponse;

/** A screen that shows one student's attendance per session. */
public interface AttendanceSessionView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshData(AttendancePerSessionResponse response);
}
