/*
 * Fetches a space's photo data through the shared REST client, sending each request with the
 * client name, the member's authorization, role id and school id. Each public method shows
 * progress, stores its Call in a field, and enqueues it with a Reply whose success and retry hooks
 * that method fills in. Reply hides progress on every outcome and then routes by status code. A
 * retry calls the same public method again with the same arguments, so a new Call replaces the
 * stored one. onDestroy cancels whichever calls are stored.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.spaces.PhotoDto;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.Album;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads a space's photos and albums, and one album's photos. A 401 goes up as unAuthorized; any
 * other failure comes with a retry that repeats the same request.
 */
public class PhotosInteractorImpl implements PhotosInteractor {
    /**
     * Holds only the latest photo-list call; a second getPhotos overwrites it, so onDestroy
     * cancels just the newest one.
     */
    private Call<List<PhotoDto>> callPhotos;
    private Call<Album> callAlbum;

    @Override
    public void getPhotos(final Context context, final PhotosInteractorCallback callback, final String spaceId) {
        callback.showProgress();
        callPhotos = RestClient.getInstance().getApis().getSpacePhotos("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId);
        callPhotos.enqueue(new Reply<List<PhotoDto>>(context, callback) {
            @Override
            void success(List<PhotoDto> photos) {
                callback.onGetPhotosComplete(photos);
            }

            @Override
            void retry() {
                getPhotos(context, callback, spaceId);
            }
        });
    }

    /** The presenter hands the space first, then the album. */
    @Override
    public void getAlbumDetails(final Context context, final PhotosInteractorCallback callback, final String spaceId, final String albumId) {
        callback.showProgress();
        callAlbum = RestClient.getInstance().getApis().getSpaceAlbum("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId, albumId);
        callAlbum.enqueue(new Reply<Album>(context, callback) {
            @Override
            void success(Album album) {
                callback.onGetAlbumDetailsComplete(album);
            }

            @Override
            void retry() {
                getAlbumDetails(context, callback, spaceId, albumId);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callPhotos != null) {
            callPhotos.cancel();
        }
        if (callAlbum != null) {
            callAlbum.cancel();
        }
    }

    /**
     * Shared Retrofit callback for both requests; only an exact 200 counts as success, so another
     * 2xx code such as 204 falls to the general-error branch.
     */
    private abstract static class Reply<T> implements Callback<T> {
        private final Context context;
        private final PhotosInteractorCallback callback;

        Reply(Context context, PhotosInteractorCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        abstract void success(T body);

        abstract void retry();

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Hidden before branching, so the progress indicator goes away on success, 401 and
            // error alike.
            callback.hideProgress();
            if (response.code() == 200) {
                success(response.body());
            } else if (response.code() == 401) {
                callback.unAuthorized();
            } else {
                // The retry lambda ignores the clicked view and reruns the whole public method,
                // which shows progress again and enqueues a new call.
                callback.failure(context.getString(R.string.msg_general_error), view -> retry());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            callback.hideProgress();
            // No response arrived, so the connection message is shown instead of the general one,
            // again with the same retry.
            callback.failure(context.getString(R.string.msg_error_connection), view -> retry());
        }
    }
}
