/*
 * Drives the grade-category screen. Several requests are each forwarded unchanged to an
 * interactor, together with the stored context and this presenter as callback: reading categories
 * (with or without a round id), adding, updating and deleting a category, and assigning or
 * unassigning one through a course request. The interactor answers through the callback methods,
 * which relay a new or updated category, a deletion, an unassignment or a refreshed list to the
 * view. Every relay checks the view for null. onDestroy clears the view, so responses that arrive
 * after the screen is gone are dropped.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.CategoryInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.CategoryInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.CategoryCourseRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.presention.ui.views.CategoryView;

import java.util.ArrayList;

public class CategoryPresenterImpl implements CategoryPresenter, CategoryInteractor.CallbackStatesCategory {

    /**
     * Cleared by onDestroy; each callback tests it before forwarding, which is the only guard
     * against late responses.
     */
    private CategoryView categoryView;
    private Context context;
    private CategoryInteractorImpl categoryInteractor;


    public CategoryPresenterImpl(CategoryView categoryView, Context context) {
        this.categoryView = categoryView;
        // Kept for the presenter's lifetime and passed to every interactor call, so callers never
        // supply a context per request.
        this.context = context;
        categoryInteractor = new CategoryInteractorImpl();
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

        categoryView = null;

    }

    @Override
    public void failure(String msg, View.OnClickListener onClickListener) {
        if (categoryView != null) {
            categoryView.showError(msg, onClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (categoryView != null) {
            categoryView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (categoryView != null) {
            categoryView.hideProgress();
        }
    }

    @Override
    public void getCategories() {
        // Both getCategories overloads use the same interactor and callback. This one sends no
        // round id, while the other passes roundId straight through.
        categoryInteractor.getCategories(context, this);
    }

    @Override
    public void getCategories(long roundId) {
        categoryInteractor.getCategories(context, roundId, this);
    }

    @Override
    public void addCategory(GradeCategory categoryRequestAdd) {
        categoryInteractor.addCategory(context, categoryRequestAdd, this);
    }

    @Override
    public void assignCategory(CategoryCourseRequest categoryCourseRequest) {
        categoryInteractor.assignCategory(context, categoryCourseRequest, this);
    }

    @Override
    public void deleteCategory(GradeCategory categoryRequest) {
        categoryInteractor.deleteCategory(context, categoryRequest, this);
    }

    @Override
    public void unAssignCategory(CategoryCourseRequest categoryCourseRequest) {
        categoryInteractor.unAssignCategory(context, categoryCourseRequest, this);
    }

    @Override
    public void updateCategory(GradeCategory categoryRequest) {
        categoryInteractor.updateCategory(context, categoryRequest, this);
    }

    @Override
    public void unAuthorized() {
        if (categoryView != null) {
            categoryView.unAuthorized();
        }
    }

    @Override
    public void successAddCategory(GradeCategory categoryResponse) {
        if (categoryView != null) {
            // The category returned by the interactor is forwarded as is, so the view sees
            // whatever the interactor built from the response.
            categoryView.successAddCategory(categoryResponse);
        }
    }

    @Override
    public void successUpdateCategory(GradeCategory categoryResponse) {
        if (categoryView != null) {
            categoryView.successUpdateCategory(categoryResponse);
        }
    }

    @Override
    public void successDeleteCategory() {
        if (categoryView != null) {
            categoryView.successDeleteCategory();
        }
    }

    @Override
    public void successUnAssignCategory() {
        if (categoryView != null) {
            // The view method is spelled successUnassignCategory, with a lowercase a, unlike this
            // callback's name.
            categoryView.successUnassignCategory();
        }
    }

    /**
     * Two refresh overloads exist. This one forwards a plain list, while the next forwards the
     * whole GradeCategoriesResponse, and the view has a matching overload for each.
     */
    @Override
    public void refreshCategories(ArrayList<GradeCategory> categories) {
        if (categoryView != null) {
            categoryView.refreshCategories(categories);
        }
    }

    @Override
    public void refreshCategories(GradeCategoriesResponse gradeCategoryResponse) {
        if (categoryView != null) {
            categoryView.refreshCategories(gradeCategoryResponse);
        }
    }
}
