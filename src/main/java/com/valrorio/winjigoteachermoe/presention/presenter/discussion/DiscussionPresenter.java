/*
 * The only call besides the lifecycle hooks sends the whole new discussion as one request body,
 * with the caller's Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.discussion;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.discussion.AddDiscussionRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Starts a discussion in a session. */
public interface DiscussionPresenter extends MainPresenter {
    void addDiscussion(Context context, AddDiscussionRequest requestModel);
}
