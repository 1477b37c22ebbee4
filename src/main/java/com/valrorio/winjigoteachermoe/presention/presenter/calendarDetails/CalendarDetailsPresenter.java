package com.valrorio.winjigoteachermoe.presention.presenter.calendarDetails;

import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/**
 * Loads an event's details for its sheet; the sheet's attachments download through it too.
 */
public interface CalendarDetailsPresenter extends BaseDownloadPresenter {
    void getEventDetails(String eventId);
}
