/*
 * Loads a space's photos and an album's details through a photos interactor and hands the results
 * to a photos view. Download handling is inherited from BaseDownloadPresenterImpl, which is built
 * with the given download view list. Each request passes the stored context and this presenter, as
 * the callback, to the interactor. The callbacks forward to the photos view only while it is
 * non-null, and onDestroy clears it.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.spaces.PhotosInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.spaces.PhotosInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigoteachermoe.presention.ui.views.PhotosView;

import java.util.List;

public class PhotoPresenterImpl extends BaseDownloadPresenterImpl implements PhotosPresenter, PhotosInteractor.PhotosInteractorCallback {
    private PhotosView view;
    private PhotosInteractor interactor;
    private Context context;

    public PhotoPresenterImpl(PhotosView view, Context context, DownloadViewList downloadViewList) {
        // The download view list goes only to the superclass; this class keeps the photos view
        // separately.
        super(downloadViewList);
        this.view = view;
        this.context = context;
        interactor = new PhotosInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Clears the photos view, so any callback after this point returns without touching the
        // UI.
        view = null;
    }



    @Override
    public void getPhotos(String spaceId) {
    // The photo list comes back through onGetPhotosComplete as a List of PhotoDto.
    interactor.getPhotos( context, this,spaceId);
    }
    @Override
    public void getAlbumDetails(String spaceId, String albumId) {
        // Both ids are forwarded; the result comes back as an Album through
        // onGetAlbumDetailsComplete.
        interactor.getAlbumDetails( context, this,spaceId,albumId);
    }

    @Override
    public void failure(String error, View.OnClickListener listener) {
        if (view != null) {
            view.showError(error,listener);
        }
    }
    @Override
    public void showProgress() {
        if (view != null) {
            view.showProgress();
        }
    }
    @Override
    public void hideProgress() {
        if (view != null) {
            view.hideProgress();
        }
    }
    @Override
    public void unAuthorized() {
        if (view != null) {
            view.unAuthorized();
        }
    }



    @Override
    public void onGetPhotosComplete(List<PhotoDto> photoList) {
        // The list is passed as received; if the view was cleared it is discarded.
        if (view != null) {
            view.onGetPhotosComplete( photoList);
        }
    }

    @Override
    public void onGetAlbumDetailsComplete(Album album) {
        if (view != null) {
            view.onGetAlbumDetailsComplete( album);
        }

    }

    /**
     * Resume, pause and stop do no work.
     */
    @Override
    public void onResume() {

    }
    @Override
    public void onPause() {

    }
    @Override
    public void onStop() {

    }


}
