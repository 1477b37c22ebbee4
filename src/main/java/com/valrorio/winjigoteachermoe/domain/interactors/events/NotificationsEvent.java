/*
 * Carries a boxed notification count that is set at construction and can be replaced through the
 * setter; null is accepted unchecked.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.events;

public class NotificationsEvent {
    private Integer notificationCounter;

    public NotificationsEvent(Integer notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public Integer getNotificationsCount() {
        return notificationCounter;
    }

    public void setNotificationsCount(Integer notifications) {
        this.notificationCounter = notifications;
    }
}
