/*
 * Callback for taps in the grade table: a score cell reports its row index and score, a student
 * cell its total.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.gradebook;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentTotalScore;

public interface OnClickGradeCell {
    void onClickGradeCell(int rowIndex, GradableItemsScore gradableItemsScore);
    void onClickStudentCell(StudentTotalScore studentTotalScore);
}
