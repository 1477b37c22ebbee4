/*
 * Declares four notification requests and one callback for each kind of result: the first list, a
 * further list, the unseen count and the confirmation that all notifications were marked seen.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.notifications;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationsResponse;

/**
 * Fetches the notifications (first page, more, unread counter) and marks them all seen.
 */
public interface NotificationsInteractor extends MainInteractor {

    void getNotifications(Context context, NotificationsCallbackStates callbackStates);

    void getMoreNotifications(Context context, int reqNotifications, NotificationsCallbackStates callbackStates);

    void getNotificationsCounter(Context context, NotificationsCallbackStates callbackStates);

    void setAllNotificationsToBeSeen(Context context, NotificationsCallbackStates callbackStates);

    interface NotificationsCallbackStates extends CallbackStates {
        void onRefreshNotificationsList(NotificationsResponse notificationsResponse);

        void onRefreshMoreNotificationsList(NotificationsResponse notificationsResponse);

        /**
         * The unseen count arrives boxed as an Integer.
         */
        void onRefreshCounter(Integer unseen);

        void onSetAllNotificationsToBeSeenSuccess();
    }
}
