package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.announcement.AnnouncementItem;

import java.util.List;

/**
 * The announcements screens: the first page, more items, the unread counter, the seen results and
 * the generated URL of an external attachment.
 */
public interface AnnouncementView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshAnnouncementsList(List<AnnouncementItem> announcementItems);

    void onRefreshMoreAnnouncementsList(List<AnnouncementItem> announcementItems);

    void onRefreshAnnouncementsCounter(Integer count);

    void onSetAllAnnouncementsToBeSeenSuccess(Boolean result);

    void onSetAnnouncementToBeSeenSuccess(Boolean result);

    void onExternalFileUrlGenerated(String fileUrl, int position, String fileName);
}
