/*
 * Declares one call that loads the grades and delivers them through refreshGrades as a whole
 * ArrayList. Progress and errors go through the inherited callback methods.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.grade;

import android.content.Context;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.grade.Grade;
import java.util.ArrayList;

/** The school's grade levels. */
public interface GradeInteractor extends MainInteractor {
    void getGrades(Context context, CallbackStatesGrade callbackStates);

    interface CallbackStatesGrade extends MainInteractor.CallbackStates {
        void refreshGrades(ArrayList<Grade> grades);
    }
}
