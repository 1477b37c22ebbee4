/*
 * Loads the first notifications, more on request and the unseen count, and marks all of them as
 * seen.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.notifications;

import android.content.Context;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/**
 * The notifications list's requests, each taking the caller's Context.
 */
public interface NotificationsPresenter extends MainPresenter {

    void getNotifications(Context context);

    /**
     * Unlike getNotifications, this call takes an int, reqNotifications, for fetching further
     * notifications.
     */
    void getMoreNotifications(Context context, int reqNotifications);

    void getNotificationsCounter(Context context);

    void setAllNotificationsToBeSeen(Context context);
}
