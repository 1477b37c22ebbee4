/*
 * Declares how one student's badges for one course are loaded asynchronously, with the result
 * reported through a callback that extends the shared progress, failure and unauthorized states.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.badges;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.badges.StudentBadgesResponse;

public interface StudentBadgesInteractor extends MainInteractor {

    interface CallbackStatesStudentBadges extends CallbackStates{

        void onBadgesReturned(StudentBadgesResponse studentBadgesResponse);
    }

    void getStudentBadges(Context context, int studentId, int courseId, CallbackStatesStudentBadges callbackStates);
}
