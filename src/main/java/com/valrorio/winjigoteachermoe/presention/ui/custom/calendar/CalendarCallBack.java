package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import java.util.Calendar;

/**
 * Told of a newly selected day (and where the change came from) and of the week/month mode.
 */
public interface CalendarCallBack {
    void onDateSelected(Calendar oldCalendar, Calendar newCalendar, boolean fromSpinner, boolean fromCalendar, boolean fromOther);

    void onModeChanged(boolean isWeekMode);
}
