/*
 * Presenter for awarding badges. It forwards four kinds of request to an AwardsInteractorImpl:
 * course members, badge categories, the badges of one pack, and assigning a badge. Each request
 * carries the caller's Context and this presenter as the callback. Every result, progress change,
 * error and unauthorized signal is relayed to the AwardsView only while it is attached. onDestroy
 * clears only the view, so later callbacks become no-ops.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.awards;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.awards.AwardsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.awards.AwardsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.badges.AssignBadgeRequest;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgeCategoriesResponse;
import com.valrorio.winjigoteachermoe.domain.models.badges.BadgePackResponse;
import com.valrorio.winjigoteachermoe.domain.models.member.Student;
import com.valrorio.winjigoteachermoe.presention.ui.views.AwardsView;

import java.util.List;

public class AwardsPresenterImpl implements AwardsPresenter, AwardsInteractor.CallbackStatesAwards {

    /**
     * Nulled in onDestroy; each callback checks it first, because responses can arrive after the
     * screen is destroyed.
     */
    private AwardsView view;
    private AwardsInteractor interactor;

    public AwardsPresenterImpl(AwardsView view) {
        this.view = view;
        interactor = new AwardsInteractorImpl();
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
        // Unlike the view, the interactor is left alone, so any request still in flight can
        // complete but its result is discarded.
        view = null;
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (view != null)
            view.showError(message, onClickListener);
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
    }

    @Override
    public void onMembersLoaded(List<Student> students) {
        // The list goes to the view as it was received; this presenter applies no filtering or
        // sorting.
        if (view != null)
            view.onMembersLoaded(students);
    }

    @Override
    public void onCategoriesLoaded(BadgeCategoriesResponse response) {
        if (view != null)
            view.onBadgeCategoriesLoaded(response);
    }

    @Override
    public void onBadgesLoaded(BadgePackResponse response) {
        if (view != null)
            view.onBadgesLoaded(response);
    }

    @Override
    public void onBadgeAssigned() {
        if (view != null)
            view.onBadgeAssigned();
    }

    /**
     * Course ids here are long, and the Context is supplied on each call rather than stored.
     */
    @Override
    public void getMembers(Context context, long courseId) {
        interactor.getMembers(context, courseId, this);
    }

    @Override
    public void getBadgeCategories(Context context, long courseId) {
        // Forwards to the interactor method named getBadgesCategories.
        interactor.getBadgesCategories(context, courseId, this);
    }

    @Override
    public void getBadges(Context context, long courseId, long packId) {
        // packId selects which badge pack to load for the course.
        interactor.getBadges(context, courseId, packId, this);
    }

    @Override
    public void assignBadge(Context context, AssignBadgeRequest requestBody) {
        // The request body is passed on unchanged. Success is signalled only through
        // onBadgeAssigned and failure through failure.
        interactor.assignBadge(context, requestBody, this);
    }
}
