/*
 * Runs the comment operations for posts against the REST API. Each public method calls
 * showProgress, builds a Retrofit call from a fixed first argument plus the authorization, role id
 * and school id read from Member, and enqueues it; the reply triggers hideProgress and then the
 * matching success method, unAuthorized on 401, or failure with a listener that repeats the same
 * method with the same arguments. Each operation keeps its latest call in its own field for
 * onDestroy. Success needs exactly 200, except in setUserReflection, which accepts any 2xx code.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceComment;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdateCommentBodyRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentInteractorImpl implements CommentInteractor {

    /**
     * One field per operation, each holding only the latest call of that kind; starting the same
     * operation twice replaces the reference, so onDestroy can cancel only the newer call.
     */
    private Call<SpaceComment> callGetComments;
    private Call<SpaceComment> callGetMoreComments;
    private Call<PostComments> callAddComment;
    private Call<PostComments> callUpdateComment;
    private Call<ResponseBody> callDeleteComment;
    private Call<ResponseBody> callReflection;

    @Override
    public void getComments(final Context context, final InteractorCallbackComment callback, final String postId, final String PageSize, final String PageNumber) {
        callback.showProgress();
        // Member is read when the call is built, so a retry uses the current authorization and
        // user info; Member.getUserInfo() must not be null, since its fields are read directly.
        callGetComments = RestClient.getInstance().getApis().getPostComments("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, postId, PageSize, PageNumber);
        callGetComments.enqueue(new Callback<SpaceComment>() {
            @Override
            public void onResponse(Call<SpaceComment> call, Response<SpaceComment> response) {
                callback.hideProgress();

                // Only an exact 200 counts as success; a 201 or 204 reply falls through to the
                // general-error branch.
                if (response.code() == 200) {
                    SpaceComment spaceComment = response.body();
                    callback.onGetCommentsComplete(spaceComment);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry calls getComments again with the captured arguments, so
                            // progress shows again and a new call replaces callGetComments.
                            getComments(context, callback, postId, PageSize, PageNumber);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SpaceComment> call, Throwable t) {
                // onFailure means no HTTP response arrived, such as a network error, so the
                // connection message is shown instead of the general one.
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getComments(context, callback, postId, PageSize, PageNumber);
                    }
                });
            }
        });
    }

    @Override
    public void getMoreComments(final Context context, final InteractorCallbackComment callback, final String postId, final String PageSize, final String PageNumber) {
        callback.showProgress();
        callGetMoreComments = RestClient.getInstance().getApis().getPostComments("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, postId, PageSize, PageNumber);
        callGetMoreComments.enqueue(new Callback<SpaceComment>() {
            @Override
            public void onResponse(Call<SpaceComment> call, Response<SpaceComment> response) {
                callback.hideProgress();

                if (response.code() == 200) {
                    SpaceComment spaceComment = response.body();
                    callback.onGetMoreCommentsComplete(spaceComment);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry asks for the same page number again; this method never
                            // advances it, so the caller supplies the next page.
                            getMoreComments(context, callback, postId, PageSize, PageNumber);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SpaceComment> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMoreComments(context, callback, postId, PageSize, PageNumber);
                    }
                });
            }
        });
    }

    @Override
    public void addComment(final Context context, final InteractorCallbackComment callback, final AddCommentBodyRequest comment) {
        callback.showProgress();
        callAddComment = RestClient.getInstance().getApis().addComment("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, comment);
        callAddComment.enqueue(new Callback<PostComments>() {
            @Override
            public void onResponse(Call<PostComments> call, Response<PostComments> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    PostComments spaceComment = response.body();
                    callback.onAddCommentSuccess(spaceComment);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    // A retry resends the same request object; a 401 goes to unAuthorized instead
                    // and offers no retry.
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addComment(context, callback, comment);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<PostComments> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addComment(context, callback, comment);
                    }
                });
            }
        });


    }

    @Override
    public void deleteComment(final Context context, final InteractorCallbackComment callback, final DeleteCommentBodyRequest comment) {
        callback.showProgress();
        callDeleteComment = RestClient.getInstance().getApis().deleteComment("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, comment);
        callDeleteComment.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    ResponseBody responseBody = response.body();
                    callback.onDeleteCommentSuccess(responseBody);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteComment(context, callback, comment);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteComment(context, callback, comment);
                    }
                });
            }
        });


    }

    @Override
    public void updateComment(final Context context, final InteractorCallbackComment callback, final UpdateCommentBodyRequest comment) {
        callback.showProgress();
        callUpdateComment = RestClient.getInstance().getApis().updateComment("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, comment);
        callUpdateComment.enqueue(new Callback<PostComments>() {
            @Override
            public void onResponse(Call<PostComments> call, Response<PostComments> response) {
                callback.hideProgress();

                if (response.code() == 200) {
                    PostComments postComments = response.body();
                    callback.onUpdateCommentSuccess(postComments);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateComment(context, callback, comment);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<PostComments> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateComment(context, callback, comment);
                    }
                });
            }
        });


    }


    @Override
    public void setUserReflection(final Context context, final InteractorCallbackComment callback, final ReflectionRequest reflectionRequest) {
        callback.showProgress();
        callReflection = RestClient.getInstance().getApis().setUserReflection("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, reflectionRequest);
        callReflection.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                // Any 2xx reply counts as a successful reflection
                if (response.isSuccessful()) {
                    // Example: a 204 reply reaches onReflectionSuccess here, while the same status
                    // in addComment would show the general error.
                    callback.onReflectionSuccess();
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any other error, a 500 included, ends here.
                            setUserReflection(context, callback, reflectionRequest);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setUserReflection(context, callback, reflectionRequest);
                    }
                });
            }
        });

    }

    @Override
    public void onDestroy() {
        if (callGetComments != null)
            callGetComments.cancel();

        if (callGetMoreComments != null)
            callGetMoreComments.cancel();

        if (callAddComment != null)
            callAddComment.cancel();

        if (callUpdateComment != null)
            callUpdateComment.cancel();

        if (callDeleteComment != null)
            callDeleteComment.cancel();

        if (callReflection != null)
            callReflection.cancel();
    }
}
