/*
 * Grade category screens receive a listing, then add, update, delete and unassign results, plus
 * progress, unAuthorized and BaseView's retryable errors.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import java.util.ArrayList;

/** A screen that shows or changes grade categories. */
public interface CategoryView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    /**
     * Overloaded with a GradeCategoriesResponse version, so a caller can hand over either a bare
     * list or the wrapped response.
     */
    void refreshCategories(ArrayList<GradeCategory> categories);

    void refreshCategories(GradeCategoriesResponse gradeCategoriesResponse);

    void successAddCategory(GradeCategory categoryResponse);

    void successUpdateCategory(GradeCategory categoryResponse);

    void successDeleteCategory();

    void successUnassignCategory();
}
