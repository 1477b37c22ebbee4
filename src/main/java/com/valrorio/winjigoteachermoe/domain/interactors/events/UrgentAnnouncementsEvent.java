/*
 * An immutable carrier for urgent announcements. The constructor stores the list reference as
 * given, without copying it, and the getters return both values unchanged.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.events;

import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;

import java.util.List;

/**
 * Urgent announcements not yet shown, and the date of the latest of them.
 */
public class UrgentAnnouncementsEvent {
    private final List<AnnouncementItem> announcementItems;
    /**
     * Kept as a String in whatever format the poster passes.
     */
    private final String lastUrgentDate;

    public UrgentAnnouncementsEvent(List<AnnouncementItem> announcementItems, String lastUrgentDate) {
        this.announcementItems = announcementItems;
        this.lastUrgentDate = lastUrgentDate;
    }

    public List<AnnouncementItem> getAnnouncementItems() {
        return announcementItems;
    }

    public String getLastUrgentDate() {
        return lastUrgentDate;
    }
}
