/*
 * Passes notification requests from a screen to NotificationsInteractor and relays its answers to
 * the view: the full list, further pages, the unseen counter and the mark-all-seen result, along
 * with error, progress and unauthorized signals. Unlike the member presenters, no Context is
 * stored; each request takes one from the caller and hands it straight on. Every relay checks the
 * view, which onDestroy clears so that answers arriving later are ignored.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.notifications;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.notifications.NotificationsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.notifications.NotificationsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationsResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.NotificationsView;

public class NotificationsPresenterImpl implements NotificationsPresenter, NotificationsInteractor.NotificationsCallbackStates {

    private NotificationsView notificationsView;

    /**
     * Typed as the interface, so this class depends only on the methods NotificationsInteractor
     * declares.
     */
    private NotificationsInteractor notificationsInteractor;

    public NotificationsPresenterImpl(NotificationsView notificationsView) {
        this.notificationsView = notificationsView;
        notificationsInteractor = new NotificationsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        notificationsView = null;
    }

    @Override
    public void getNotifications(Context context) {
        notificationsInteractor.getNotifications(context, this);
    }

    @Override
    public void getMoreNotifications(Context context, int reqNotifications) {
        // The count is passed through unchecked; how it selects the next page is left to the
        // interactor.
        notificationsInteractor.getMoreNotifications(context, reqNotifications, this);
    }

    @Override
    public void getNotificationsCounter(Context context) {
        notificationsInteractor.getNotificationsCounter(context, this);
    }

    @Override
    public void setAllNotificationsToBeSeen(Context context) {
        // Success comes back through onSetAllNotificationsToBeSeenSuccess; this presenter does not
        // refresh the counter itself, so a new count needs a separate getNotificationsCounter
        // call.
        notificationsInteractor.setAllNotificationsToBeSeen(context, this);
    }

    @Override
    public void onRefreshNotificationsList(NotificationsResponse membersResponse) {
        if (notificationsView != null)
            notificationsView.onRefreshNotificationsList(membersResponse);
    }

    @Override
    public void onRefreshMoreNotificationsList(NotificationsResponse notifications) {
        if (notificationsView != null)
            notificationsView.onRefreshMoreNotificationsList(notifications);
    }

    @Override
    public void onSetAllNotificationsToBeSeenSuccess() {
        if (notificationsView != null)
            notificationsView.onSetAllNotificationsToBeSeenSuccess();
    }

    @Override
    public void onRefreshCounter(Integer unseen) {
        // The boxed count is forwarded unchanged, so whatever the interactor supplies, null
        // included, reaches the view as is.
        if (notificationsView != null)
            notificationsView.onRefreshNotificationsCounter(unseen);
    }

    @Override
    public void failure(String msg, View.OnClickListener tryAgainClickListener) {
        if (notificationsView != null)
            notificationsView.showError(msg, tryAgainClickListener);
    }

    @Override
    public void showProgress() {
        if (notificationsView != null)
            notificationsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (notificationsView != null)
            notificationsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (notificationsView != null)
            notificationsView.unAuthorized();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {

    }
}
