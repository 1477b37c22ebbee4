/*
 * Drives a member search screen: searchMembers and getRoles forward to one interactor together
 * with the stored context and this presenter as callback. Results come back through
 * onRefreshMembers, onLoadMoreMembers and onRefreshRoles, which relay them to the view along with
 * error, progress and unauthorized signals. Each relay checks the view first, because onDestroy
 * sets it to null while requests already sent may still answer.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.member_search;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.member_search.MemberSearchInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.member_search.MemberSearchInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MembersSearchRequest;
import com.valrorio.winjigoteachermoe.domain.models.members_search.Role;
import com.valrorio.winjigoteachermoe.presention.ui.views.MemberSearchView;

import java.util.ArrayList;

public class MemberSearchPresenterImpl implements MemberSearchPresenter, MemberSearchInteractor.MemberCallbackStates {

    private MemberSearchView memberView;

    private MemberSearchInteractorImpl membersInteractor;
    private Context context;

    public MemberSearchPresenterImpl(Context context, MemberSearchView memberView) {
        this.memberView = memberView;
        this.context = context;

        membersInteractor = new MemberSearchInteractorImpl();
    }

    @Override
    public void onDestroy() {
        memberView = null;
    }


    @Override
    public void searchMembers(MembersSearchRequest membersSearchRequest) {
        // The request object is passed through untouched; any paging or filter values it carries
        // are read by the interactor, not here.
        membersInteractor.searchMembers(context, membersSearchRequest, this);
    }

    @Override
    public void getRoles() {
        membersInteractor.getRoles(context, this);
    }

    /**
     * Kept apart from onLoadMoreMembers so the view can handle a first result set and a further
     * page of results differently.
     */
    @Override
    public void onRefreshMembers(MemberSearchResponse membersResponse) {
        if (memberView != null)
            memberView.onRefreshMembers(membersResponse);
    }

    @Override
    public void onLoadMoreMembers(MemberSearchResponse membersResponse) {
        if (memberView != null)
            memberView.onLoadMoreMembers(membersResponse);
    }

    @Override
    public void onRefreshRoles(ArrayList<Role> roles) {
        if (memberView != null)
            memberView.onRefreshRoles(roles);
    }

    /**
     * The retry listener comes from the interactor and reaches the view unchanged, so a retry runs
     * whatever the interactor attached to it.
     */
    @Override
    public void failure(String msg, View.OnClickListener tryAgainClickListener) {
        if (memberView != null)
            memberView.showError(msg, tryAgainClickListener);
    }

    @Override
    public void showProgress() {
        if (memberView != null)
            memberView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (memberView != null)
            memberView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (memberView != null)
            memberView.unAuthorized();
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
}
