/*
 * Carries a boxed announcement count that is set at construction and can be replaced through the
 * setter; null is accepted unchecked.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.events;

public class AnnouncementsCounterEvent {
    private Integer announcementCounter;

    public AnnouncementsCounterEvent(Integer count) {
        this.announcementCounter = count;

    }

    public Integer getAnnouncementsCount() {
        return announcementCounter;
    }

    public void setAnnouncementsCount(Integer announcements) {
        this.announcementCounter = announcements;
    }
}
