package com.valrorio.calendar.date.range.modes;

/**
 * Selection modes of the date range calendar, shared by every calendar view.
 */
public class CalendarModes {

    /** When set, a tap picks one day instead of starting a range. */
    public static boolean enableSingleSelection = false;
}
