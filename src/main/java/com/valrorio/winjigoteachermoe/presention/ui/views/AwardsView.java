/*
 * The awards tab receives members as a list of Student, and badge categories and a badge pack as
 * separate responses. onBadgeAssigned confirms an assignment without returning data, alongside
 * BaseView's retryable errors.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.badges.BadgeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePackResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;

import java.util.List;

/** The awards tab: members with their badges, the badge sheet, a badge awarded. */
public interface AwardsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onMembersLoaded(List<Student> students);

    void onBadgeCategoriesLoaded(BadgeCategoriesResponse response);

    void onBadgesLoaded(BadgePackResponse response);

    void onBadgeAssigned();
}
