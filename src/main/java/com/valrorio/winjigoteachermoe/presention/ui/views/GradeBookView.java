/*
 * The gradebook screen is fed grading periods, a full GradeBook, further pages of scores, and a
 * save confirmation that carries no data.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore;

import java.util.ArrayList;
import java.util.List;

/** A screen that shows a round's gradebook. */
public interface GradeBookView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshGradingPeriods(ArrayList<GradingPeriod> gradingPeriods);

    void refreshGradeBook(GradeBook gradeBook);

    /**
     * Delivers a later page: student scores together with their scale lists. isThereMore false
     * marks the last page, so no further page should be requested.
     */
    void refreshGradeBookMore(List<StudentsGradableItemsScore> studentsTotalScores, List<GradeBookScaleList> gradeBookScaleLists, boolean isThereMore);

    void successSaveGradeBook();
}
