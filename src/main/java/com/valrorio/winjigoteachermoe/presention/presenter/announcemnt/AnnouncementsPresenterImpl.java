/*
 * Connects the announcements screen to the announcement interactor. It loads the list and further
 * results, reads the counter, marks one or all announcements as seen, and gets URLs for external
 * attachments. Each request passes this presenter as the callback. Each result method forwards to
 * announcementsView only when it is non-null, so results that arrive after onDestroy are
 * discarded. Download handling is inherited from BaseDownloadPresenterImpl, which receives the
 * DownloadViewList in the constructor, so the announcement view and the download list are held
 * separately.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.announcemnt;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.announcement.AnnouncementInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.announcement.AnnouncementInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;

import java.util.List;

public class AnnouncementsPresenterImpl extends BaseDownloadPresenterImpl implements AnnouncementsPresenter, AnnouncementInteractor.AnnouncementsCallbackStates {
    private AnnouncementInteractorImpl announcementsInteractor;
    private AnnouncementView announcementsView;

    /**
     * The download list goes to the superclass before the announcement view is stored, and this
     * class never reads it again.
     */
    public AnnouncementsPresenterImpl(AnnouncementView announcementsView, DownloadViewList downloadViewList) {
        super(downloadViewList);
        this.announcementsView = announcementsView;
        this.announcementsInteractor = new AnnouncementInteractorImpl();
    }

    /**
     * Clears only announcementsView; whatever the superclass keeps from the constructor is not
     * released here.
     */
    @Override
    public void onDestroy() {
        announcementsView = null;
    }

    @Override
    public void getAnnouncements(Context context, int student_id) {
        announcementsInteractor.getAnnouncements(context, student_id, this);
    }

    /**
     * Takes the same arguments as getAnnouncements but makes a separate interactor call. Its
     * results return through onRefreshMoreAnnouncementsList, so the view can handle the two
     * results differently.
     */
    @Override
    public void getMoreAnnouncements(Context context, int student_id) {
        announcementsInteractor.getMoreAnnouncements(context, student_id, this);
    }

    @Override
    public void getAnnouncementsCounter(Context context) {
        announcementsInteractor.getAnnouncementsCounter(context, this);
    }

    @Override
    public void setAllAnnouncementsToBeSeen(Context context) {
        announcementsInteractor.setAllAnnouncementsToBeSeen(context, this);
    }

    /**
     * The id is a String here, unlike the int student ids above, and it is passed to the
     * interactor unchanged.
     */
    @Override
    public void setAnnouncementToBeSeen(Context context, String id) {
        announcementsInteractor.setAnnouncementToBeSeen(context, id, this);
    }

    /**
     * The position is not used here. The interactor takes it after the callback and hands it back
     * with the URL in onExternalFileUrlGenerated, which lets the view match the URL to the list
     * position that asked for it.
     */
    @Override
    public void getExternalAnnouncementFile(Context context, AnnouncementAttachedExternalFile externalFile, int position) {
        announcementsInteractor.getExternalAnnouncementFile(context, externalFile, this, position);
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (announcementsView != null) {
            announcementsView.showError(message, onClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (announcementsView != null) {
            announcementsView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (announcementsView != null) {
            announcementsView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (announcementsView != null) {
            announcementsView.unAuthorized();
        }
    }

    /**
     * Empty lifecycle hooks; nothing is paused or cancelled.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> announcementItems) {
        if (announcementsView != null) {
            announcementsView.onRefreshAnnouncementsList(announcementItems);
        }
    }

    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> announcementItems) {
        if (announcementsView != null) {
            announcementsView.onRefreshMoreAnnouncementsList(announcementItems);
        }
    }

    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean aBoolean) {
        if (announcementsView != null) {
            announcementsView.onSetAllAnnouncementsToBeSeenSuccess(aBoolean);
        }
    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean aBoolean) {
        if (announcementsView != null) {
            announcementsView.onSetAnnouncementToBeSeenSuccess(aBoolean);
        }
    }

    /**
     * The counter arrives as onRefreshCounter and reaches the view as
     * onRefreshAnnouncementsCounter.
     */
    @Override
    public void onRefreshCounter(Integer integer) {
        if (announcementsView != null) {
            announcementsView.onRefreshAnnouncementsCounter(integer);
        }
    }

    @Override
    public void onExternalFileUrlGenerated(String url, int position, String filename) {
        if (announcementsView != null) {
            announcementsView.onExternalFileUrlGenerated(url, position, filename);
        }
    }

}
