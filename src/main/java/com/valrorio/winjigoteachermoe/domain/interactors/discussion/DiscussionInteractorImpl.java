/*
 * Runs the discussion screen's REST operations through Retrofit calls taken from RestClient:
 * creating and deleting a discussion, loading details and replies, adding, editing and deleting
 * replies, and setting a reflection. Each method first checks connectivity. When offline, it hides
 * progress and, in all methods except setUserReflection, reports the connection error with a retry
 * listener that calls the same method again with the same arguments. When online, it shows
 * progress, builds the call with the member's authorization, role id and school id, passes it
 * through track, and enqueues it. The callback hides progress and then routes to a success
 * callback, to unAuthorized, or to failure with the server's error text and a retry. onDestroy
 * cancels the recorded calls.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.discussion;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.discussion.AddDiscussionRequest;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Discussion;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReply;
import com.valrorio.winjigoteachermoe.domain.models.discussion.DiscussionReplyResponse;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionInteractorImpl implements DiscussionInteractor {


    /**
     * Holds whichever call was assigned to it last by addDiscussion, deleteDiscussion,
     * deleteDiscussionReply, editDiscussionReply or setUserReflection; each assignment replaces
     * the previous reference, and the same call is also held in pendingCalls.
     */
    private Call<ResponseBody> callAddDiscussion;

    /**
     * Every call made by this class is appended here, and entries are removed only by the clear in
     * onDestroy, so the list grows by one with each request for the life of this object.
     */
    private final ArrayList<Call<?>> pendingCalls = new ArrayList<>();

    /**
     * Returns its argument unchanged so the registration can be chained straight into enqueue; a
     * call not passed through here is not cancelled by the loop in onDestroy.
     */
    private <T> Call<T> track(Call<T> call) {
        pendingCalls.add(call);
        return call;
    }

    @Override
    public void addDiscussion(final Context context,
                              final AddDiscussionRequest requestModel,
                              final AddDiscussionCallbackStates callbackStates) {
        // In the offline branch, progress is hidden even though this method never showed it;
        // tapping retry re-enters addDiscussion and so repeats this connectivity check.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDiscussion(context, requestModel, callbackStates);
                }
            });
        } else {
            callbackStates.showProgress();

            // The first argument is a fixed string, followed by the member's authorization, role
            // id and school id; every other method here sends the same leading four values.
            callAddDiscussion = track(RestClient.getInstance().getApis().addDiscussion("WinjigoTeacher"
                    , Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, requestModel));
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    callbackStates.hideProgress();
                    // Success is checked before authorization. Any other response, for example a
                    // 500, goes to the generic error branch below.
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        callbackStates.onAddDiscussionSuccess();
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        ResponseBody errorResponse = response.errorBody();
                        // Starts empty so failure still receives a string when reading the body
                        // throws IOException; string() consumes the body, so it can be read only
                        // once.
                        String errorBody = "";
                        try {
                            errorBody = errorResponse.string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Retry resends the same requestModel object, so any change the caller has
                        // made to it since the first attempt is included.
                        callbackStates.failure(errorBody, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addDiscussion(context, requestModel, callbackStates);
                            }
                        });


                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onFailure covers transport errors and also calls that onDestroy cancelled,
                    // since Retrofit reports cancellation here; the message is the fixed
                    // connection string, not the text of t.
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addDiscussion(context, requestModel, callbackStates);
                        }
                    });
                }
            });

        }
    }


    @Override
    public void deleteDiscussion(final Context context, final String id, final ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDiscussion(context, id, callbackStates);
                }
            });
        } else {

            // The delete request body is a map with a single "Id" entry holding the discussion id.
            HashMap<String, String> deleteDiscussionRequestModel = new HashMap<>();
            deleteDiscussionRequestModel.put("Id", id);
            callbackStates.showProgress();

            // This delete call is stored in callAddDiscussion as well, replacing any add call kept
            // there.
            callAddDiscussion = track(RestClient.getInstance().getApis().deleteDiscussion("WinjigoTeacher"
                    , Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, deleteDiscussionRequestModel));
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The success callback receives no argument, so the caller has to remember
                        // which discussion it asked to delete.
                        callbackStates.onDeletDiscussionSuccess();
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        ResponseBody errorResponse = response.errorBody();
                        String errorBody = "";
                        try {
                            errorBody = errorResponse.string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.failure(errorBody, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDiscussion(context, id, callbackStates);
                            }
                        });

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDiscussion(context, id, callbackStates);
                        }
                    });
                }
            });

        }
    }

    @Override
    public void getDiscussionDetails(final Context context,
                                     final String id,
                                     final ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDiscussionDetails(context, id, callbackStates);
                }
            });
        } else {

            callbackStates.showProgress();

            // The discussion id is sent along with a fixed value of 10 as the last argument.
            track(RestClient.getInstance().getApis().getDiscussionDetails("WinjigoTeacher"
                    , Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId
                    , id, 10)).enqueue(new Callback<Discussion>() {
                @Override
                public void onResponse(Call<Discussion> call, Response<Discussion> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The body is handed over without a null check, unlike
                        // getDiscussionReplies, which substitutes an empty list.
                        callbackStates.onDiscussionDetails(response.body());
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        ResponseBody errorResponse = response.errorBody();
                        String errorBody = "";
                        try {
                            errorBody = errorResponse.string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.failure(errorBody, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDiscussionDetails(context, id, callbackStates);
                            }
                        });


                    }
                }

                @Override
                public void onFailure(Call<Discussion> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDiscussionDetails(context, id, callbackStates);
                        }
                    });
                }
            });
        }
    }


    @Override
    public void getDiscussionReplies(final Context context
            , final String id, final int count
            , final ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reuses the original count, so a retried page request asks the server
                    // for the same number of replies.
                    getDiscussionReplies(context, id, count, callbackStates);
                }
            });
        } else {

            callbackStates.showProgress();

            // count is passed to the server unchanged; this method does no paging or clamping of
            // its own.
            track(RestClient.getInstance().getApis().getDiscussionReplies("WinjigoTeacher"
                    , Member.getInstance().getAuthorization(), Member.getUserInfo().roleId
                    , Member.getUserInfo().schoolId
                    , id, count)).enqueue(new Callback<DiscussionReplyResponse>() {
                @Override
                public void onResponse(Call<DiscussionReplyResponse> call, Response<DiscussionReplyResponse> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        DiscussionReplyResponse discussionReplyResponse = response.body();
                        // A null body or a null replyList both become an empty list with a total
                        // of 0, so onDiscussionReplies never receives a null list.
                        if (discussionReplyResponse != null && discussionReplyResponse.replyList != null) {
                            callbackStates.onDiscussionReplies(discussionReplyResponse.replyList, discussionReplyResponse.totalCount);
                        } else
                            callbackStates.onDiscussionReplies(new ArrayList<>(), 0);

                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        ResponseBody errorResponse = response.errorBody();
                        String errorBody = "";
                        try {
                            errorBody = errorResponse.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.failure(errorBody, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDiscussionReplies(context, id, count, callbackStates);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<DiscussionReplyResponse> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDiscussionReplies(context, id, count, callbackStates);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void addDiscussionReply(final Context context
            , final DiscussionReply reply
            , final ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDiscussionReply(context, reply, callbackStates);
                }
            });
        } else {

            callbackStates.showProgress();

            // The whole reply object is sent as the request body.
            track(RestClient.getInstance().getApis().addDiscussionReply("WinjigoTeacher"
                    , Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reply))
                    .enqueue(new Callback<DiscussionReply>() {
                        @Override
                        public void onResponse(Call<DiscussionReply> call, Response<DiscussionReply> response) {
                            callbackStates.hideProgress();
                            if (ApiUtils.isSuccessfulResponse(response)) {
                                // onReplyAdded receives the server's returned reply rather than
                                // the object that was sent, so server-set fields come from the
                                // response.
                                callbackStates.onReplyAdded(response.body());
                            } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                                callbackStates.unAuthorized();
                            } else {
                                ResponseBody errorResponse = response.errorBody();
                                String errorBody = "";
                                try {
                                    errorBody = errorResponse.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                callbackStates.failure(errorBody, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addDiscussionReply(context, reply, callbackStates);
                                    }
                                });

                            }
                        }

                        @Override
                        public void onFailure(Call<DiscussionReply> call, Throwable t) {
                            callbackStates.hideProgress();
                            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addDiscussionReply(context, reply, callbackStates);
                                }
                            });
                        }
                    });
        }
    }


    @Override
    public void deleteDiscussionReply(final Context context
            , final DiscussionReply reply
            , final ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDiscussionReply(context, reply, callbackStates);
                }
            });
        } else {

            callbackStates.showProgress();

            // The reply object itself is the delete request body, not just its id.
            callAddDiscussion = track(RestClient.getInstance().getApis().deleteDiscussionReply("WinjigoTeacher"
                    , Member.getInstance().getAuthorization()
                    , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reply));
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The delete response body is never read; success hands back the caller's
                        // own reply object so it can be matched and removed locally.
                        callbackStates.onReplyDeleted(reply);
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        ResponseBody errorResponse = response.errorBody();
                        String errorBody = "";
                        try {
                            errorBody = errorResponse.string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.failure(errorBody, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDiscussionReply(context, reply, callbackStates);
                            }
                        });


                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDiscussionReply(context, reply, callbackStates);
                        }
                    });
                }
            });
        }
    }


    @Override
    public void editDiscussionReply(final Context context
            , final DiscussionReply reply
            , final ViewDiscussionCallbackStates callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDiscussionReply(context, reply, callbackStates);
                }
            });
        } else {

            callbackStates.showProgress();

            // The request sends reply.createNewReply() instead of reply itself, and the local
            // reply is left untouched until the server confirms.
            callAddDiscussion = track(RestClient.getInstance().getApis().editDiscussionReply("WinjigoTeacher"
                    , Member.getInstance().getAuthorization()
                    , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reply.createNewReply()));
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // These fields change only on success: the reply is marked edited and
                        // newBody is copied into Body. A failed edit keeps the old text, and a
                        // retry resends from the same reply, which still holds its newBody.
                        reply.isEdited = true;
                        reply.Body = reply.newBody;
                        callbackStates.onReplyEdited();
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        ResponseBody errorResponse = response.errorBody();
                        String errorBody = "";
                        try {
                            errorBody = errorResponse.string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.failure(errorBody, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editDiscussionReply(context, reply, callbackStates);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editDiscussionReply(context, reply, callbackStates);
                        }
                    });
                }
            });
        }
    }


    @Override
    public void setUserReflection(final Context context
            , final Reflection reflection
            , final ViewDiscussionCallbackStates callbackStates) {
        // Offline here only hides progress: no failure message or retry is reported, unlike the
        // other methods.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
        } else {
            // Sets reflectionContextTypeId to 3 on the caller's object before sending, so the
            // caller sees the change after the call returns.
            reflection.reflectionContextTypeId = 3;
            callbackStates.showProgress();

            callAddDiscussion = track(RestClient.getInstance().getApis().setUserDiscussionAction("WinjigoTeacher"
                    , Member.getInstance().getAuthorization()
                    , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reflection));
            callAddDiscussion.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // Success reports reflection.state, the value that was sent, not a value
                        // read from the response.
                        callbackStates.onActionSet(reflection.state);
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        ResponseBody errorResponse = response.errorBody();
                        try {
                            // The error body is read and discarded, and only progress is hidden;
                            // the caller is not told of the failure.
                            errorResponse.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure or cancellation only hides progress, with no retry
                    // offered.
                    callbackStates.hideProgress();
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        // Cancels the last stored call and then every tracked call, so a call may be cancelled
        // twice; the clear afterwards means a second onDestroy has nothing left to cancel in the
        // list.
        if (callAddDiscussion != null)
            callAddDiscussion.cancel();
        for (Call<?> call : pendingCalls)
            call.cancel();
        pendingCalls.clear();
    }


}
