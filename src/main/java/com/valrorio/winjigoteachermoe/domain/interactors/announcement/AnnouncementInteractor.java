/*
 * Declares the announcement operations, each asynchronous. A method only starts a request, and its
 * outcome arrives later on the AnnouncementsCallbackStates it was given, beside the progress,
 * unauthorized and failure states of CallbackStates.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.announcement;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;

import java.util.List;

/**
 * Fetches the announcements (a page, the next page, the unread counter), marks one or all seen,
 * and asks the server for the download URL of an external attachment.
 */
public interface AnnouncementInteractor extends MainInteractor {

    void getAnnouncements(Context context, int page, AnnouncementsCallbackStates callbackStates);

    /**
     * In AnnouncementInteractorImpl this sends the same request as getAnnouncements. Only the
     * receiving callback differs, which lets the receiver tell a next page from a first load.
     */
    void getMoreAnnouncements(Context context, int page, AnnouncementsCallbackStates callbackStates);

    void getAnnouncementsCounter(Context context, AnnouncementsCallbackStates callbackStates);

    void setAllAnnouncementsToBeSeen(Context context, AnnouncementsCallbackStates callbackStates);

    void setAnnouncementToBeSeen(Context context, String id, AnnouncementsCallbackStates callbackStates);

    /**
     * position comes back unchanged with the URL, so the receiver can match the URL to the row
     * that asked for it.
     */
    void getExternalAnnouncementFile(Context context, AnnouncementAttachedExternalFile externalFile,
                                     AnnouncementsCallbackStates callbackStates, int position);

    interface AnnouncementsCallbackStates extends CallbackStates {
        void onRefreshAnnouncementsList(List<AnnouncementItem> announcementItems);

        void onRefreshMoreAnnouncementsList(List<AnnouncementItem> announcementItems);

        /**
         * In AnnouncementInteractorImpl this and onSetAnnouncementToBeSeenSuccess get only true,
         * since the response body is ignored there.
         */
        void onSetAllAnnouncementsToBeSeenSuccess(Boolean result);

        void onSetAnnouncementToBeSeenSuccess(Boolean result);

        void onRefreshCounter(Integer unseen);

        void onExternalFileUrlGenerated(String url, int position, String fileName);
    }
}
