package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

/**
 * Told when an event on the timeline is tapped.
 */
public interface CalendarEventClickListener<T extends EventModel> {
    void onEventClick(EventModel event);
}
