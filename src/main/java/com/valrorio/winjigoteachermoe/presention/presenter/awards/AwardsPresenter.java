/*
 * All course ids are long. getBadges narrows by a pack id as well as the course, and assignBadge
 * sends a single request body.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.awards;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.badges.AssignBadgeRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Loads a course's members and badges, and awards a badge. */
public interface AwardsPresenter extends MainPresenter {
    void getMembers(Context context, long courseId);

    void getBadgeCategories(Context context, long courseId);

    void getBadges(Context context, long courseId, long packId);

    void assignBadge(Context context, AssignBadgeRequest request);
}
