package com.valrorio.winjigoteachermoe.domain.models.calendarDeatils;

import java.util.List;

/**
 * One calendar event in full: what, when, where, by whom, its category and attachments.
 */
public class CalendarDetailsResponse {
    public String Title;
    public String Description;
    public String CategoryName;
    public String CreatedBy;
    public String Location;
    public String StartDate;
    public String EndDate;
    public List<CalendarFile> eventFiles;
}
