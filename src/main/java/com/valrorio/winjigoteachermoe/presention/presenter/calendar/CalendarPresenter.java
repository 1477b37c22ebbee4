/*
 * Loads the timeline between a start and an end date, both passed as strings.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.calendar;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface CalendarPresenter extends MainPresenter {
    void getTimeline(String startDate, String endDate);
}
