/*
 * Declares the gradebook calls for one round. Unlike the other interactors here, it does not
 * extend MainInteractor, so it declares no onDestroy, even though its callback extends
 * MainInteractor.CallbackStates. Loading takes a grading period id and a page number. Saving sends
 * one GradeBookSaveRequest and reports bare success.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.gradebook;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore;

import java.util.ArrayList;
import java.util.List;

/** Loads a round's grading periods and paged gradebook, and saves the grades. */
public interface GradeBookInteractor {
    void getGradingPeriods(Context context, long roundId, CallbackStatesGradeBook callbackStates);

    /**
     * getGradeBook and getGradeBookMore take the same arguments; they differ in the callback each
     * one answers through.
     */
    void getGradeBook(Context context, long roundId, String gradingPeriodId, int pageNumber, CallbackStatesGradeBook callbackStates);

    void getGradeBookMore(Context context, long roundId, String gradingPeriodId, int pageNumber, CallbackStatesGradeBook callbackStates);

    void saveGradeBook(Context context, GradeBookSaveRequest gradeBookSaveRequest, CallbackStatesGradeBook callbackStates);

    interface CallbackStatesGradeBook extends MainInteractor.CallbackStates {
        void successSaveGradeBook();

        void refreshGradingPeriods(ArrayList<GradingPeriod> gradingPeriods);

        void refreshGradeBook(GradeBook gradeBook);

        /**
         * Answers getGradeBookMore with one page's scores and scale lists. hasMore tells the
         * caller whether another page number can be requested.
         */
        void refreshGradeBookMore(List<StudentsGradableItemsScore> studentsGradableItemsScores, List<GradeBookScaleList> gradebookScaleList, boolean hasMore);
    }
}
