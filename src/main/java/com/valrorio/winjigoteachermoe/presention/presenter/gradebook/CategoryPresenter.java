/*
 * Category changes pass whole objects: add, update and delete take a GradeCategory, while assign
 * and unassign take a course link request.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.gradebook;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Grade categories: the school's, a round's, and their changes. */
public interface CategoryPresenter extends MainPresenter {
    /**
     * This overload takes no round id; getCategories(long) narrows the list to one round.
     */
    void getCategories();

    void getCategories(long roundId);

    void addCategory(GradeCategory gradeCategory);

    void assignCategory(CategoryCourseRequest categoryCourseRequest);

    void deleteCategory(GradeCategory gradeCategory);

    void unAssignCategory(CategoryCourseRequest categoryCourseRequest);

    void updateCategory(GradeCategory gradeCategory);
}
