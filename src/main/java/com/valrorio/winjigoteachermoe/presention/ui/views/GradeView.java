/*
 * refreshGrades and successSavedGrades take a plain Object, so implementers must check its type
 * before using it.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.student_gradebook.GradeResponseSingleStudent;

/** A screen that shows one student's grades in a round. */
public interface GradeView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshGrades(Object data);

    void successSavedGrades(Object data);

    /**
     * The multi-student and single-student save results share one response type.
     */
    void successSaveGradesMultiStudents(GradeResponseSingleStudent gradeResponseSingleStudent);

    void successSaveGradesForSingleStudent(GradeResponseSingleStudent gradeResponseSingleStudent);
}
