/*
 * Declares reading and changing grade categories. All calls report to one CallbackStatesCategory.
 * Both getCategories and refreshCategories are overloaded, so results can arrive either as a plain
 * list or as a GradeCategoriesResponse. Adding and updating return the resulting GradeCategory,
 * while deleting and unassigning report bare success.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.gradebook;

import android.content.Context;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import java.util.ArrayList;

/** The grade categories of the school and of a round: read, add, edit, delete, (un)assign. */
public interface CategoryInteractor extends MainInteractor {
    /**
     * This overload narrows the request to one round by its long id; the overload below it takes
     * no round.
     */
    void getCategories(Context context, long roundId, CallbackStatesCategory callbackStates);

    void getCategories(Context context, CallbackStatesCategory callbackStates);

    void addCategory(Context context, GradeCategory gradeCategory, CallbackStatesCategory callbackStates);

    /**
     * The callback has no success method for assigning, only for unassigning
     * (successUnAssignCategory).
     */
    void assignCategory(Context context, CategoryCourseRequest categoryCourseRequest, CallbackStatesCategory callbackStates);

    void updateCategory(Context context, GradeCategory categoryRequest, CallbackStatesCategory callbackStates);

    void deleteCategory(Context context, GradeCategory gradeCategory, CallbackStatesCategory callbackStates);

    void unAssignCategory(Context context, CategoryCourseRequest categoryCourseRequest, CallbackStatesCategory callbackStates);

    interface CallbackStatesCategory extends MainInteractor.CallbackStates {
        void successAddCategory(GradeCategory categoryResponse);

        void successUpdateCategory(GradeCategory categoryResponse);

        void successDeleteCategory();

        void successUnAssignCategory();

        void refreshCategories(ArrayList<GradeCategory> categories);

        /**
         * An overload of refreshCategories that takes the whole response object instead of a bare
         * list.
         */
        void refreshCategories(GradeCategoriesResponse gradeCategoryResponse);
    }
}
