/*
 * Implements the space-wall calls by building each Retrofit call from the shared client and
 * handing it to one helper, send. send shows progress, records the call in a list, and when the
 * call completes it removes it, hides progress, and either passes the body to a method reference
 * or reports an error. Each public method passes a lambda that calls itself with the same
 * arguments, and that lambda becomes the retry action. onDestroy cancels every call still in the
 * list.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.Apis;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeletePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdatePostBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The space wall's calls, each with progress, a 401 check and a retry on failure. */
public class PostInteractorImpl implements PostInteractor {
    /**
     * Client name sent as the first argument of every request.
     */
    private static final String CLIENT = "WinjigoTeacher";
    /**
     * Calls in flight: send adds each one and both callback paths remove it, so only unfinished
     * calls remain for onDestroy.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    /**
     * Lets send deliver a typed body to a callback method reference such as
     * callback::onGetPostsComplete.
     */
    private interface OnBody<T> {
        void on(T body);
    }

    /**
     * Looked up on every request rather than cached, so each call uses whatever the RestClient
     * singleton returns at that moment.
     */
    private static Apis apis() {
        return RestClient.getInstance().getApis();
    }

    /**
     * Read on every request, so a refreshed authorization takes effect on the next call or retry.
     */
    private static String auth() {
        return Member.getInstance().getAuthorization();
    }

    @Override
    public void getPosts(Context context, InteractorCallbackPost callback, String spaceId) {
        send(context, apis().getPosts(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId),
                callback, callback::onGetPostsComplete, () -> getPosts(context, callback, spaceId));
    }

    @Override
    public void getSpacePermissions(Context context, InteractorCallbackPost callback, String spaceId) {
        send(context, apis().getSpacePermissions(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, spaceId),
                callback, callback::onGetPermissionsSuccess, () -> getSpacePermissions(context, callback, spaceId));
    }

    @Override
    public void addPost(Context context, InteractorCallbackPost callback, AddPostBodyRequest request) {
        send(context, apis().addPost(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request),
                callback, callback::onAddPostSuccess, () -> addPost(context, callback, request));
    }

    @Override
    public void pinUnpinPost(Context context, PinPostRequest request, InteractorCallbackPost callback) {
        send(context, apis().pinUnpinSpacePost(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request),
                callback, callback::onPinPostSuccess, () -> pinUnpinPost(context, request, callback));
    }

    @Override
    public void updatePost(Context context, InteractorCallbackPost callback, UpdatePostBodyRequest request) {
        send(context, apis().updatePost(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request),
                callback, callback::onUpdatePostSuccess, () -> updatePost(context, callback, request));
    }

    @Override
    public void deletePost(Context context, InteractorCallbackPost callback, DeletePostBodyRequest request) {
        send(context, apis().deletePost(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request),
                callback, callback::onDeletePostSuccess, () -> deletePost(context, callback, request));
    }

    @Override
    public void setUserReflection(Context context, InteractorCallbackPost callback, ReflectionRequest request) {
        // The lambda ignores the body because onReflectionSuccess takes none.
        send(context, apis().setUserReflection(CLIENT, auth(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request),
                callback, body -> callback.onReflectionSuccess(), () -> setUserReflection(context, callback, request));
    }

    /**
     * Sends the call with progress shown: a success hands on the body, 401 reports unAuthorized,
     * other answers the general error and no answer the connection error; both retry with again.
     */
    private <T> void send(final Context context, Call<T> call, final InteractorCallbackPost callback,
                          final OnBody<T> onBody, final Runnable again) {
        callback.showProgress();
        // Registered before enqueue, so onDestroy can cancel the call even if none of its
        // callbacks has run yet.
        calls.add(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                calls.remove(call);
                callback.hideProgress();
                // ApiUtils decides what counts as success and what counts as unauthorized; any
                // other answer, such as a 500, falls to the general-error branch with a retry.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    onBody.on(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), view -> again.run());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                calls.remove(call);
                callback.hideProgress();
                // Cancellation from onDestroy also arrives here; it is skipped so a closing screen
                // shows no connection error or retry.
                if (!call.isCanceled()) {
                    callback.failure(context.getString(R.string.msg_error_connection), view -> again.run());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels a snapshot of the list and then clears it, so calls whose callbacks have not yet
        // run are dropped too.
        for (Call<?> call : new ArrayList<>(calls)) {
            call.cancel();
        }
        calls.clear();
    }
}
