/*
 * Declares the comment operations on a post and the callback that carries their asynchronous
 * results. Each operation takes a Context, the callback and a request object or paging values,
 * returns nothing, and answers later through one success method of InteractorCallbackComment or
 * the progress and error methods it inherits from CallbackStates.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.AddCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.DeleteCommentBodyRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.ReflectionRequest;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.SpaceComment;
import com.valrorio.winjigoteachermoe.domain.models.spaces.post.UpdateCommentBodyRequest;

import okhttp3.ResponseBody;

public interface CommentInteractor extends MainInteractor {

    /**
     * Each success method matches one operation below; getComments and getMoreComments both
     * deliver a SpaceComment, but through separate methods, which lets a caller tell a first load
     * from a later page.
     */
    interface InteractorCallbackComment extends CallbackStates {
        void onGetCommentsComplete(SpaceComment spacePost);
        void onGetMoreCommentsComplete(SpaceComment spacePost);
        void onAddCommentSuccess(PostComments commentDto);
        void onUpdateCommentSuccess(PostComments commentsDto);
        void onDeleteCommentSuccess(ResponseBody responseBody);
        void onReflectionSuccess();
    }

    /**
     * Page size and page number are strings and are passed to the server unchanged.
     */
    void getComments(Context context, InteractorCallbackComment callback, final String postId, String PageSize, String PageNumber);

    void getMoreComments(Context context, InteractorCallbackComment callback, final String postId, String PageSize, String PageNumber);

    void addComment(Context context, InteractorCallbackComment callback, final AddCommentBodyRequest comment);

    void updateComment(Context context, InteractorCallbackComment callback, final UpdateCommentBodyRequest comment);

    void deleteComment(Context context, InteractorCallbackComment callback, final DeleteCommentBodyRequest comment);

    void setUserReflection(Context context, InteractorCallbackComment callback, ReflectionRequest request);
}
