/*
 * Sends wall actions to the REST API through Retrofit and reports each outcome to a
 * WallCallbackStates listener. The actions are deleting posts and comments, recording reflections
 * on posts and comments, loading posts and comments, adding comments and voice notes, and pinning
 * or unpinning posts. Every public method first checks connectivity. Offline, it hides progress
 * and reports a failure that carries a retry lambda calling the same method again with the same
 * arguments. Online, it shows progress, builds the call from the fixed "WinjigoTeacher" value, the
 * member's authorization, role id and school id, keeps the call in a field and enqueues it.
 * onDestroy then cancels whatever call each field last held.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.wall;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.ReflectionsCount;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.pin.PinPostResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps one Call reference per response type so onDestroy can cancel in-flight requests. Each
 * response callback calls hideProgress before anything else, so the showProgress issued before
 * enqueue is balanced on every path that reaches a callback.
 */
public class WallInteractorImpl implements WallInteractor {

    /**
     * Holds the latest wall posts request; each getWallPosts call overwrites it.
     */
    private Call<WallPostsResponse> callPostsResponse;
    /**
     * Holds the latest comments request. If getComments is called again before the first finishes,
     * only the newer call can still be cancelled.
     */
    private Call<WallCommentsResponse> callComments;
    /**
     * Holds the latest add-comment request, whose success body is the created Comment.
     */
    private Call<Comment> commentCall;
    /**
     * Holds the latest voice note upload request.
     */
    private Call<VoiceNote> voiceNoteCall;
    /**
     * Shared by deletePost, deleteComment and the private setReflection. Whichever of them started
     * a request last overwrites it, so onDestroy cancels only that one of the three.
     */
    private Call<ResponseBody> callAddDiscussion;
    /**
     * Holds the latest pin or unpin request.
     */
    private Call<PinPostResponse> callPinUnpinResponse;


    @Override
    public void deletePost(final Context context,final Post post,
                           final WallCallbackStates listener) {
        // Offline, no request is built; the failure message is the connection error and the retry
        // lambda re-runs the whole deletion, including this check.
        if (!Utils.isConnectingToInternet(context)) {
            listener.hideProgress();
            listener.failure(context.getString(R.string.msg_error_connection),
                    v -> deletePost(context,post, listener));
        } else {
            // The request body is a one-entry map keyed "postId" holding the post's id.
            HashMap<String, String> map = new HashMap<>();
            map.put("postId",post.id);
            listener.showProgress();
            // The Call is stored before enqueue so that onDestroy can cancel it while it is still
            // pending.
            callAddDiscussion = RestClient.getInstance().getApis().deletePost(
                    "WinjigoTeacher",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                    map);
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    listener.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // On success the listener receives the same Post object that was passed
                        // in, not anything read from the response.
                        listener.onDeletePostSuccess(post);
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        listener.unAuthorized();
                    } else {
                        // Unlike most methods here, the message shown is the server's error body
                        // text; if reading that body throws IOException, the empty string is
                        // passed instead.
                        String error = "";
                        try {
                            error = response.errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The retry lambda captures context, post and listener, so a retry sends
                        // the same post id again.
                        listener.failure(error, v -> deletePost(context,post, listener));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listener.hideProgress();
                    // Transport failures such as timeouts or no route land here and are reported
                    // with the connection error message.
                    listener.failure(context.getString(R.string.msg_error_connection),
                            v -> deletePost(context,post, listener));
                }
            });
        }
    }

    @Override
    public void deleteComment(final Context context,
                              final DeleteCommentRequest comment,
                              final WallCallbackStates listener) {
        // The offline branch here reports the general error message rather than the connection
        // message used by deletePost.
        if (!Utils.isConnectingToInternet(context)) {
            listener.hideProgress();
            listener.failure(context.getString(R.string.msg_general_error),
                    v -> deleteComment(context,comment, listener));
        } else {
            listener.showProgress();
            callAddDiscussion = RestClient.getInstance().getApis().deleteComment(
                    "WinjigoTeacher",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                    comment);
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    listener.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The listener gets back the original request object, so the caller
                        // identifies the removed comment by its own request data.
                        listener.onDeleteCommentSuccess(comment);
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        listener.unAuthorized();
                    } else {
                        // Any non-success, non-unauthorized status is reduced to the general error
                        // message; the server's error body is not read.
                        listener.failure(context.getString(R.string.msg_general_error),
                                v -> deleteComment(context,comment, listener));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listener.hideProgress();
                    listener.failure(context.getString(R.string.msg_error_connection),
                            v -> deleteComment(context,comment, listener));
                }
            });
        }
    }

    /**
     * Shared by both public setReflection overloads. It calls callback.onReflectionSetSuccessfully
     * only on a successful response and listener.unAuthorized only on an unauthorized one.
     * Offline, on any other status and on transport failure, it just hides progress, so the
     * caller's local counts stay unchanged.
     */
    private void setReflection(final Context context,final Reflection reflection,
                               final ReflectionCallback callback,
                               final WallCallbackStates listener) {
        // Offline, it neither reports a failure nor offers a retry; the caller only sees progress
        // hidden.
        if (!Utils.isConnectingToInternet(context))
            listener.hideProgress();
        else {
            listener.showProgress();
            callAddDiscussion = RestClient.getInstance().getApis().setUserDiscussionAction(
                    "WinjigoTeacher",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                    reflection);
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    listener.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The callback runs before any other listener method, letting the public
                        // overloads update local counts and then notify via onActionSet.
                        callback.onReflectionSetSuccessfully();
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        listener.unAuthorized();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listener.hideProgress();
                }
            });
        }
    }

    @Override
    public void setReflection(final Context context,final Reflection reflection, final Post post,
                              final WallCallbackStates listener) {
        // The server is updated first; the post's local reflection state and counts change only
        // after a successful response. Example: the post holds state 1 and the new reflection has
        // state 2. useful is decremented, extremelyUseful is incremented, the state becomes 2 and
        // onActionSet fires.
        setReflection(context,reflection, new ReflectionCallback() {
            @Override
            public void onReflectionSetSuccessfully() {
                // When the requested state equals the current one, nothing changes and onActionSet
                // is not called, so the counts cannot drift on repeated taps.
                if (reflection.state == post.reflection.state)
                    return;
                // Counts may be absent on a post loaded without them. A fresh ReflectionsCount is
                // created so the increments below have an object to update.
                if (post.reflection.counts == null)
                    post.reflection.counts = new ReflectionsCount();
                // state 1 counts as useful, any other positive state as extremely useful
                if (post.reflection.state > 0) {
                    // The old state is removed from its bucket before the new one is added. A
                    // state of 0 or below belongs to neither bucket, so going from 0 to 1 only
                    // increments useful.
                    if (post.reflection.state == 1)
                        post.reflection.counts.useful--;
                    else
                        post.reflection.counts.extremelyUseful--;
                }if (reflection.state > 0) {
                    if (reflection.state == 1)
                        post.reflection.counts.useful++;
                    else
                        post.reflection.counts.extremelyUseful++;
                }
                // The state is stored after the counts change, so the next call decrements the
                // bucket that matches what was just added.
                post.reflection.state = reflection.state;
                listener.onActionSet();
            }
        }, listener);
    }

    @Override
    public void setReflection(final Context context,final Reflection reflection, final Comment comment,
                              final WallCallbackStates listener) {
        // Mirrors the post overload on a Comment. Example: the comment holds state 2 and the new
        // reflection has state 0. extremelyUseful is decremented, nothing is incremented, and the
        // state becomes 0.
        setReflection(context,reflection, new ReflectionCallback() {
            @Override
            public void onReflectionSetSuccessfully() {
                if (reflection.state == comment.reflection.state)
                    return;
                if (comment.reflection.counts == null)
                    comment.reflection.counts = new ReflectionsCount();
                // Same bucket rule as for posts: 1 maps to useful, any other positive state maps
                // to extremelyUseful, and 0 or below maps to none.
                if (comment.reflection.state > 0) {
                    if (comment.reflection.state == 1)
                        comment.reflection.counts.useful--;
                    else
                        comment.reflection.counts.extremelyUseful--;
                }if (reflection.state > 0) {
                    if (reflection.state == 1)
                        comment.reflection.counts.useful++;
                    else
                        comment.reflection.counts.extremelyUseful++;
                }
                // Written last, for the same reason as in the post overload.
                comment.reflection.state = reflection.state;
                listener.onActionSet();
            }
        }, listener);
    }

    @Override
    public void getWallPosts(final Context context,final String contextId, final int contextTypeId,
                             final int count, final boolean includeReflections,
                             final WallCallbackStates listener) {
        if (!Utils.isConnectingToInternet(context)) {
            listener.hideProgress();
            listener.failure(context.getString(R.string.msg_general_error),
                    v -> getWallPosts(context,contextId,contextTypeId,count,includeReflections,listener));
        } else {
            listener.showProgress();
            // contextId, contextTypeId, count and includeReflections are passed straight to the
            // API call; their meaning is decided by the server.
            callPostsResponse = RestClient.getInstance().getApis()
                    .getWallPosts("WinjigoTeacher",
                            Member.getInstance().getAuthorization(),
                            Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                            contextId, contextTypeId, count, includeReflections);
            callPostsResponse.enqueue(new Callback<WallPostsResponse>() {
                @Override
                public void onResponse(Call<WallPostsResponse> call,
                                       Response<WallPostsResponse> response) {
                    listener.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The response body is handed over as-is, with no local filtering.
                        listener.onWallPostsLoaded(response.body());
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        listener.unAuthorized();
                    } else {
                        listener.failure(context.getString(R.string.msg_general_error),
                                v -> getWallPosts(context,contextId,contextTypeId,count,includeReflections,
                                        listener));
                    }
                }

                @Override
                public void onFailure(Call<WallPostsResponse> call, Throwable t) {
                    listener.hideProgress();
                    listener.failure(context.getString(R.string.msg_error_connection),
                            v -> getWallPosts(context,contextId,contextTypeId,count,includeReflections,
                                    listener));
                }
            });
        }
    }

    /**
     * Here the listener parameter is named callback but has the same WallCallbackStates type used
     * elsewhere.
     */
    @Override
    public void pinUnpinPost(final Context context,final PinPostRequest request,final WallCallbackStates callback) {
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection),
                    v -> pinUnpinPost(context,request,callback));
        } else {
            callback.showProgress();
            callPinUnpinResponse = RestClient.getInstance().getApis()
                    .pinUnpinPost("WinjigoTeacher",
                            Member.getInstance().getAuthorization(),
                            Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                            request);
            callPinUnpinResponse.enqueue(new Callback<PinPostResponse>() {
                @Override
                public void onResponse(Call<PinPostResponse> call,
                                       Response<PinPostResponse> response) {
                    callback.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The listener receives the server's PinPostResponse rather than the
                        // request, so pin state comes from the response.
                        callback.onPostPinnedUnpinned(response.body());
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callback.unAuthorized();
                    } else {
                        callback.failure(context.getString(R.string.msg_general_error),
                                v -> pinUnpinPost(context,request,callback));
                    }
                }

                @Override
                public void onFailure(Call<PinPostResponse> call, Throwable t) {
                    callback.hideProgress();
                    // Transport failures here report the general error message, not the connection
                    // message the other methods use in onFailure.
                    callback.failure(context.getString(R.string.msg_general_error),
                            v -> pinUnpinPost(context,request,callback));
                }
            });
        }
    }

    @Override
    public void getComments(final Context context,final String postId, final int page,
                            final int pageSize, final WallCallbackStates listener) {
        if (!Utils.isConnectingToInternet(context)) {
            listener.hideProgress();
            listener.failure(context.getString(R.string.msg_general_error),
                    v -> getComments(context,postId,page,pageSize,listener));
        } else {
            listener.showProgress();
            // Only postId is sent to getPostComments.
            callComments = RestClient.getInstance().getApis()
                    .getPostComments("WinjigoTeacher",
                            Member.getInstance().getAuthorization(),
                            Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                            postId);
            callComments.enqueue(new Callback<WallCommentsResponse>() {
                @Override
                public void onResponse(Call<WallCommentsResponse> call,
                                       Response<WallCommentsResponse> response) {
                    listener.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The whole WallCommentsResponse body is forwarded to the listener.
                        listener.onCommentsLoaded(response.body());
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        listener.unAuthorized();
                    } else {
                        listener.failure(context.getString(R.string.msg_general_error),
                                v -> getComments(context,postId,page,pageSize,listener));
                    }
                }

                @Override
                public void onFailure(Call<WallCommentsResponse> call, Throwable t) {
                    listener.hideProgress();
                    listener.failure(context.getString(R.string.msg_error_connection),
                            v -> getComments(context,postId,page,pageSize,listener));
                }
            });
        }
    }

    @Override
    public void addComment(final Context context,final AddCommentRequest comment,
                           final WallCallbackStates listener) {
        if (!Utils.isConnectingToInternet(context)) {
            listener.hideProgress();
            listener.failure(context.getString(R.string.msg_general_error),
                    v -> addComment(context,comment,listener));
        } else {
            listener.showProgress();
            // The AddCommentRequest is sent as the request body; on success the server returns the
            // created Comment.
            commentCall = RestClient.getInstance().getApis()
                    .addComment("WinjigoTeacher",
                            Member.getInstance().getAuthorization(),
                            Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                            comment);
            commentCall.enqueue(new Callback<Comment>() {
                @Override
                public void onResponse(Call<Comment> call,
                                       Response<Comment> response) {
                    listener.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The listener receives the Comment from the response body rather than the
                        // request, so it gets the server's version of the new comment.
                        listener.onCommentAdded(response.body());
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        listener.unAuthorized();
                    } else {
                        listener.failure(context.getString(R.string.msg_general_error),
                                v -> addComment(context,comment, listener));
                    }
                }

                @Override
                public void onFailure(Call<Comment> call, Throwable t) {
                    listener.hideProgress();
                    listener.failure(context.getString(R.string.msg_error_connection),
                            v -> addComment(context,comment, listener));
                }
            });
        }
    }

    @Override
    public void addVoiceNote(final Context context,final FileDetails request, final WallCallbackStates listener) {
        if (!Utils.isConnectingToInternet(context)) {
            listener.hideProgress();
            listener.failure(context.getString(R.string.msg_error_connection),
                    v -> addVoiceNote(context,request, listener));
        } else {
            listener.showProgress();
            // Uploads the FileDetails request through uploadVoiceNote; a successful response body
            // is a VoiceNote.
            voiceNoteCall = RestClient.getInstance().getApis().uploadVoiceNote (
                    "WinjigoTeacher",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                    request);
            voiceNoteCall.enqueue(new Callback<VoiceNote>() {
                @Override
                public void onResponse(Call<VoiceNote> call,
                                       Response<VoiceNote> response) {
                    listener.hideProgress();
                    // Success here is Retrofit's own isSuccessful check, a 2xx status, rather than
                    // ApiUtils.isSuccessfulResponse, so the unauthorized check below is reached
                    // only for non-2xx responses.
                    if (response.isSuccessful()) {
                        listener.onVoiceNoteAddedSuccessfully(response.body());
                    } else if(ApiUtils.isUnAuthorizedResponse(response)){
                        listener.unAuthorized();
                    }else {
                        // As in deletePost, the server's error body text becomes the failure
                        // message, falling back to the empty string when reading it throws
                        // IOException.
                        String error = "";
                        try {
                            error = response.errorBody().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The retry lambda re-sends the same FileDetails request.
                        listener.failure(error, v -> addVoiceNote
                                (context,request,listener));
                    }
                }
                @Override
                public void onFailure(Call<VoiceNote> call, Throwable t) {
                    listener.hideProgress();
                    listener.failure(context.getString(R.string.msg_error_connection),
                            v -> addVoiceNote(context,request, listener));
                }
            });
        }
    }

    /**
     * Cancels the last Call stored in each field. Retrofit reports a cancelled enqueued call
     * through onFailure, so listeners may still receive hideProgress and failure after this runs.
     */
    @Override
    public void onDestroy() {
        // Each field stays null until its method first takes the online branch, so each field is
        // checked before cancel.
        if (callAddDiscussion != null)
            callAddDiscussion.cancel();
        if (callPostsResponse != null)
            callPostsResponse.cancel();
        if (callComments != null)
            callComments.cancel();
        if (commentCall != null)
            commentCall.cancel();
        if (voiceNoteCall != null)
            voiceNoteCall.cancel();
        if(callPinUnpinResponse!=null){
            callPinUnpinResponse.cancel();
        }
    }
}
