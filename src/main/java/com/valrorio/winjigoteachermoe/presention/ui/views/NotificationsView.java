package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationsResponse;

/**
 * The notifications list: first page, more items, the unread counter and the mark-all-seen result.
 */
public interface NotificationsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshNotificationsList(NotificationsResponse notificationsResponse);

    void onRefreshMoreNotificationsList(NotificationsResponse notificationsResponse);

    void onRefreshNotificationsCounter(Integer count);

    void onSetAllNotificationsToBeSeenSuccess();
}
