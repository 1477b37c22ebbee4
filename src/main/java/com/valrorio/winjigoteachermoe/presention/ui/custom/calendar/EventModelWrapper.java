package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

/**
 * An event placed on the timeline: its vertical span (y1 to y2) and the column (x1 to x2) it got.
 */
class EventModelWrapper<T extends EventModel> {
    final T event;
    final int y1;
    final int y2;
    final int yLength;
    int x1;
    int x2;

    EventModelWrapper(T event, int y1, int y2) {
        this.event = event;
        this.y1 = y1;
        this.y2 = y2;
        this.yLength = y2 - y1;
    }
}
