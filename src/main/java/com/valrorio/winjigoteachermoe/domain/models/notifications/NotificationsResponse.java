/*
 * Carries a list of notifications together with a count; the count is its own field, set
 * separately and not derived from the list's size.
 */
package com.valrorio.winjigoteachermoe.domain.models.notifications;

import java.util.ArrayList;

public class NotificationsResponse {
    private ArrayList<NotificationItem> Notifications;
    private int NotificationsCount;

    /**
     * Exposes the Notifications field under the name NotificationItems; may be null until set.
     */
    public ArrayList<NotificationItem> getNotificationItems() {
        return Notifications;
    }

    public void setNotificationItems(ArrayList<NotificationItem> notificationItems) {
        this.Notifications = notificationItems;
    }

    public int getNotificationsCount() {
        return NotificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.NotificationsCount = notificationsCount;
    }
}
