/*
 * Declares two photo lookups, one for photos by space id and one for album details by photo id and
 * space id, each answering through PhotosInteractorCallback and its inherited progress and error
 * methods.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album;

import java.util.List;

public interface PhotosInteractor extends MainInteractor {

    interface PhotosInteractorCallback extends CallbackStates {
        void onGetAlbumDetailsComplete(Album album);
        void onGetPhotosComplete(List<PhotoDto> photoDtoList);
    }

    void getPhotos(Context context, PhotosInteractorCallback callback, String spaceId);
    void getAlbumDetails(Context context, PhotosInteractorCallback callback, String photoId, String spaceId);

}
