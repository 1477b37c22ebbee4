package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.timetable.TimetableInfo;

/**
 * The timetable screen: shows the days a request returned.
 */
public interface TimeTableView extends BaseView {
    void showProgress();

    void hideProgress();

    void refreshTimetable(TimetableInfo timetableInfo);

    void unAuthorized();
}
