/*
 * Sends wall post, voice-note and comment-edit requests to the REST API and reports each outcome
 * through the caller's PostCallbackStates. Every request method follows the same path. It first
 * checks connectivity and fails fast with a retry listener. Otherwise it calls showProgress and
 * enqueues an asynchronous Retrofit call carrying the member's authorization, role id and school
 * id. On completion it calls hideProgress and then exactly one of a success callback, unAuthorized
 * or failure. The three Call fields keep the latest request of each kind so onDestroy can cancel
 * them, and addPost and updatePost share callPost.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.wall.post;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.wall.Comment;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigoteachermoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostInteractorImpl implements PostInteractor {
    /**
     * Shared by addPost and updatePost, so each of them overwrites it and only the most recent
     * post request stays reachable for cancellation.
     */
    private Call<Post> callPost;
    /**
     * Holds the latest voice-note upload separately from callPost, so an upload and a post request
     * can be in flight and cancelled independently.
     */
    private Call<VoiceNote> voiceNoteCall;
    /**
     * Holds the latest comment edit; like the other Call fields it is only read by onDestroy.
     */
    private Call<Comment> commentCall;

    /**
     * Adds a post built from requestModel and hands the server's Post to onAddPostSuccess. Every
     * retry listener calls addPost again with the same captured arguments, so a retry repeats the
     * whole path, including the connectivity check.
     */
    @Override
    public void addPost(final Context context, final AddPostRequest requestModel, final PostCallbackStates callbackStates) {
        // check if there is an Internet connectivity or not
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            // No request is sent while offline; the listener lets the UI re-run the entire method
            // once the user chooses to retry.
            callbackStates.failure(context.getString(R.string.msg_error_connection),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addPost(context, requestModel, callbackStates);
                        }
                    });
            // Returning here keeps showProgress and the enqueue from running without a connection.
            return;
        }

        // show progress
        callbackStates.showProgress();

        // call api to add post
        callPost = RestClient.getInstance().getApis()
                .addPost("WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId, requestModel);
        // get response from api
        callPost.enqueue(new Callback<Post>() {
            // Runs for any HTTP reply, including error statuses; hideProgress comes first so the
            // indicator is cleared whichever branch follows.
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
                // hide progress
                callbackStates.hideProgress();
                // check if response is successful or not
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onAddPostSuccess(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    // Unauthorized replies get no retry listener, unlike the other failures.
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();
                    // Starts empty so that if reading the error body throws IOException, failure
                    // receives "" instead of null.
                    String msg = "";
                    try {
                        // string() reads the whole error body as text, and that raw server payload
                        // becomes the failure message.
                        msg = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(msg,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addPost(context, requestModel, callbackStates);
                                }
                            });
                }
            }

            // Runs when no HTTP response arrived; with Retrofit this also covers a call cancelled
            // by onDestroy. The cause is not inspected, so the connection error message is shown
            // for all of them.
            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                // hide progress
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addPost(context, requestModel, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Same flow as addPost, but it sends an UpdatePostRequest and reports
     * onPostUpdateSuccessfully. The post argument is only captured for the retry listeners; the
     * request is built from requestModel alone.
     */
    @Override
    public void updatePost(final Context context, final Post post, final UpdatePostRequest requestModel,
                           final PostCallbackStates callbackStates) {
        // check if there is an Internet connectivity or not
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updatePost(context, post, requestModel, callbackStates);
                        }
                    });
            return;
        }

        // show progress
        callbackStates.showProgress();

        // call api to update post
        callPost = RestClient.getInstance().getApis()
                .updatePost("WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId, requestModel);
        // get response from api
        callPost.enqueue(new Callback<Post>() {
            // hideProgress runs before branching, so the indicator is cleared on success,
            // unauthorized and error replies alike.
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
                // hide progress
                callbackStates.hideProgress();
                // check if response is successful or not
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onPostUpdateSuccessfully(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();
                    String msg = "";
                    try {
                        msg = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(msg,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updatePost(context, post, requestModel, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                // hide progress
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updatePost(context, post, requestModel, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Uploads a voice note described by FileDetails and hands the returned VoiceNote to
     * onVoiceNoteAddedSuccessfully, with the same offline, unauthorized and error handling as the
     * post methods.
     */
    @Override
    public void addVoiceNote(final Context context, final FileDetails requestModel, final PostCallbackStates callbackStates) {
        // check if there is an Internet connectivity or not
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addVoiceNote(context, requestModel, callbackStates);
                        }
                    });
            return;
        }
        // show progress
        callbackStates.showProgress();
        voiceNoteCall = RestClient.getInstance().getApis().uploadVoiceNote("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, requestModel);

        voiceNoteCall.enqueue(new Callback<VoiceNote>() {
            @Override
            public void onResponse(Call<VoiceNote> call, Response<VoiceNote> response) {
                // hide progress
                callbackStates.hideProgress();
                // Success here is Retrofit's own isSuccessful check on the status code (200 to
                // 299), not ApiUtils.isSuccessfulResponse as in the other methods.
                if (response.isSuccessful()) {
                    callbackStates.onVoiceNoteAddedSuccessfully(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody responseBody = response.errorBody();
                    String msg = "";
                    try {
                        msg = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(msg,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addVoiceNote(context, requestModel, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<VoiceNote> call, Throwable t) {
                // hide progress
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addVoiceNote(context, requestModel, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Edits a comment and, on success, updates request.comment in place before calling
     * onCommentEdited, which takes no arguments. The caller therefore sees the change through the
     * Comment object it put in the request.
     */
    @Override
    public void editComment(final Context context, final EditCommentRequest request, final PostCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            // Offline is reported here with the general error message; tapping the listener
            // re-runs editComment from the connectivity check.
            callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editComment(context, request, callbackStates);
                }
            });
            return;
        }

        callbackStates.showProgress();
        commentCall = RestClient.getInstance().getApis().editComment("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request);
        commentCall.enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    Comment comment=response.body();
                    // A successful reply with no body skips the copy but still calls
                    // onCommentEdited, so the local comment keeps its previous body, voice note
                    // and isEdited value.
                    if(comment!=null){
                        // Requires request.comment to be non-null whenever the server returns a
                        // body; the server's voice note and body replace the local ones.
                        request.comment.voiceNote=comment.voiceNote;
                        request.comment.body=comment.body;
                        request.comment.isEdited=true;
                    }
                    callbackStates.onCommentEdited();
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The error body is not read on this path, unlike the post and voice-note
                    // methods; every non-success, non-unauthorized reply shows the same general
                    // message.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editComment(context, request, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                callbackStates.hideProgress();
                // A transport failure uses the connection message, while an error reply above uses
                // the general message.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editComment(context, request, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancels the most recent call of each kind; a call whose reference was overwritten by a later
     * request of the same kind is not reached. The null checks cover kinds never requested, and a
     * cancelled enqueued call reports through onFailure.
     */
    @Override
    public void onDestroy() {
        if (callPost != null) {
            callPost.cancel();
        }
        if (voiceNoteCall != null) {
            voiceNoteCall.cancel();
        }
        if (commentCall != null) {
            commentCall.cancel();
        }
    }
}
