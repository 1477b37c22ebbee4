/*
 * Handles gradable items within a grade category. Listing by category id, adding, updating and
 * deleting are each forwarded to an interactor, along with the stored context and this presenter
 * as callback. The interactor replies through the callback methods, which pass the returned item
 * or list on to the view. Each reply is dropped once onDestroy has cleared the view. Progress,
 * failure and unAuthorized callbacks follow the same null-checked pattern as the result callbacks.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.GradableItemInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.GradableItemInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradableItemView;

import java.util.ArrayList;

public class GradableItemPresenterImpl implements GradableItemPresenter, GradableItemInteractor.CallbackStatesGradableItem {

    /**
     * Cleared by onDestroy; callbacks forward to it only while it is non-null.
     */
    private GradableItemView gradableItemView;
    private Context context;
    private GradableItemInteractorImpl gradableItemInteractor;

    public GradableItemPresenterImpl(GradableItemView gradableItemView, Context context) {
        this.gradableItemView = gradableItemView;
        this.context = context;
        // One interactor per presenter, created here and never replaced, so all requests from this
        // screen share it.
        gradableItemInteractor = new GradableItemInteractorImpl();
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

        gradableItemView = null;

    }

    @Override
    public void failure(String msg, View.OnClickListener onClickListener) {
        if (gradableItemView != null) {
            gradableItemView.showError(msg, onClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (gradableItemView != null) {
            gradableItemView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (gradableItemView != null) {
            gradableItemView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (gradableItemView != null) {
            gradableItemView.unAuthorized();
        }
    }

    @Override
    public void successAddGradableItem(GradableItem gradableItemResponse) {
        if (gradableItemView != null) {
            gradableItemView.successAddGradableItem(gradableItemResponse);
        }
    }

    @Override
    public void successUpdateGradableItem(GradableItem gradableItemResponse) {
        if (gradableItemView != null) {
            gradableItemView.successUpdateGradableItem(gradableItemResponse);
        }
    }

    @Override
    public void successDeleteGradableItem(GradableItem gradableItemResponse) {
        if (gradableItemView != null) {
            // The deleted item is passed back, so the view receives the specific item the result
            // refers to rather than a bare success signal.
            gradableItemView.successDeleteGradableItem(gradableItemResponse);
        }
    }

    @Override
    public void refreshGradableItems(ArrayList<GradableItem> gradableItems) {
        if (gradableItemView != null) {
            // The list goes to the view unchanged; this presenter keeps no copy of the items.
            gradableItemView.refreshGradableItems(gradableItems);
        }
    }

    @Override
    public void getGradableItems(String gradeCategoryId) {
        // The category id travels as a String and is passed through without checks or conversion.
        gradableItemInteractor.getGradableItems(context, gradeCategoryId, this);
    }

    @Override
    public void addGradableItem(GradableItem gradableItemRequest) {
        gradableItemInteractor.addGradableItem(context, gradableItemRequest, this);
    }

    public void updateGradableItem(GradableItem gradableItemRequest) {
        // Passing this presenter lets the interactor report through successUpdateGradableItem or
        // the other callback methods here.
        gradableItemInteractor.updateGradableItem(context, gradableItemRequest, this);
    }

    @Override
    public void deleteGradableItem(GradableItem gradableItemRequest) {
        gradableItemInteractor.deleteGradableItem(context, gradableItemRequest, this);
    }
}
