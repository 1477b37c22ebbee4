package com.valrorio.winjigoteachermoe.domain.models.calendarDeatils;

import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;

/**
 * An attachment of a calendar event.
 */
public class CalendarFile extends BaseDownloadObject {

    public String FileName;
    public String FileUri;
}
