package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.wall.Post;
import com.valrorio.winjigoteachermoe.domain.models.wall.WallPostsResponse;

/** The wall's list of posts: loads pages, removes deleted posts, reloads after a pin change. */
public interface WallView extends BaseView, DownloadViewList {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onPostsLoaded(WallPostsResponse response);

    void onPostDeleted(Post post);

    void onPostPinnedUnpinned(boolean isPinned);

    void onReflectionChanged();

    /** A row's reaction button: sends the post's new reaction. */
    void setReflection(Reflection reflection, Post post);
}
