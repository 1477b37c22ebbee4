package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenter;

/** Presenter of a space's photos and albums. */
public interface PhotosPresenter extends BaseDownloadPresenter {
    void getPhotos(String spaceId);

    void getAlbumDetails(String spaceId, String albumId);
}
