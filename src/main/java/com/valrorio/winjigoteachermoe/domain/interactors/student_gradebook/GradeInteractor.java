/*
 * Declares a single fetch of one student's grades in a round, delivered through refreshGrades as
 * an untyped Object that the callback must cast.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.student_gradebook;

import android.content.Context;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

/** One student's grades in a round. */
public interface GradeInteractor extends MainInteractor {
    void getGradesSingleStudent(Context context, long roundId, long userId, CallbackStatesGrades callbackStates);

    interface CallbackStatesGrades extends MainInteractor.CallbackStates {
        void refreshGrades(Object gradeDataSet);
    }
}
