package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarDetailsResponse;

/**
 * An event's details sheet, whose attachments download through the download presenter.
 */
public interface CalendarDetailsView extends DownloadViewList {
    void showProgress();

    void hideProgress();

    void onResponse(CalendarDetailsResponse response);

    void showError(String message, android.view.View.OnClickListener listener);

    void unAuthorized();
}
