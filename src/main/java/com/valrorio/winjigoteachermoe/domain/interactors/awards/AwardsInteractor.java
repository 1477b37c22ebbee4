/*
 * Declares four asynchronous badge operations that share one callback type. That type has a result
 * method for each operation: members, badge categories, the badges of one pack, and the signal
 * that an award was made.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.awards;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.badges.AssignBadgeRequest;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePackResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;

import java.util.List;

/** A course's members with their badges, the badges that can be awarded, and awarding one. */
public interface AwardsInteractor extends MainInteractor {
    interface CallbackStatesAwards extends CallbackStates {
        void onMembersLoaded(List<Student> students);

        void onCategoriesLoaded(BadgeCategoriesResponse response);

        void onBadgesLoaded(BadgePackResponse response);

        /**
         * Carries no data, only the signal that assignBadge completed.
         */
        void onBadgeAssigned();
    }

    void getMembers(Context context, long courseId, CallbackStatesAwards callbackStates);

    void getBadgesCategories(Context context, long courseId, CallbackStatesAwards callbackStates);

    /**
     * Needs both the course and a pack id; the other reads need only the course.
     */
    void getBadges(Context context, long courseId, long packId, CallbackStatesAwards callbackStates);

    void assignBadge(Context context, AssignBadgeRequest body, CallbackStatesAwards callbackStates);
}
