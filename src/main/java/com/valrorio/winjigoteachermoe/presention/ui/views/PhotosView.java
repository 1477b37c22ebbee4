package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album;

import java.util.List;

/** A screen of a space's photos and albums, or of one album. */
public interface PhotosView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetPhotosComplete(List<PhotoDto> photos);

    void onGetAlbumDetailsComplete(Album album);
}
