package com.valrorio.winjigoteachermoe.domain.models.calendar;

import java.util.ArrayList;

/**
 * The calendar of a date range, by category; any list may be missing.
 */
public class CalendarResponse {
    public ArrayList<CalendarEvent> activity;
    public ArrayList<CalendarEvent> discussion;
    public ArrayList<CalendarEvent> session;
    public ArrayList<CalendarEvent> event;
    public ArrayList<CalendarEvent> school;
    public ArrayList<CalendarEvent> systemUser;
}
