/*
 * Covers paging announcements, counting unseen ones and marking them seen, plus fetching an
 * external attachment.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.announcemnt;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/**
 * The announcements screens' requests, each taking the caller's Context; attachments download
 * through the base download presenter.
 */
public interface AnnouncementsPresenter extends BaseDownloadPresenter {

    void getAnnouncements(Context context, int page);

    void getMoreAnnouncements(Context context, int page);

    void getAnnouncementsCounter(Context context);

    void setAllAnnouncementsToBeSeen(Context context);

    /**
     * Marks a single announcement, named by its String id; setAllAnnouncementsToBeSeen covers
     * every one.
     */
    void setAnnouncementToBeSeen(Context context, String id);

    /**
     * Passes the attachment object together with an int position alongside it.
     */
    void getExternalAnnouncementFile(Context context, AnnouncementAttachedExternalFile externalFile, int position);
}
