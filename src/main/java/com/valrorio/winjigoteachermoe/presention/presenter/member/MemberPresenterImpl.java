/*
 * Bridges a member list screen and its interactor: getMembers hands the stored context, the id and
 * this presenter as callback to the interactor, and the interactor's callbacks for results,
 * errors, progress and unauthorized access are forwarded to the view. The view reference is the
 * only state that changes, and onDestroy clears it so callbacks that arrive later are silently
 * dropped.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.member;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.member.MemberInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.member.MemberInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.MemberView;

public class MemberPresenterImpl implements MemberPresenter, MemberInteractor.MemberCallbackStates {

    private MemberView memberView;

    private MemberInteractorImpl membersInteractor;
    /**
     * Kept from construction and passed to every interactor request, so this presenter holds it
     * for as long as it lives.
     */
    private Context context;

    public MemberPresenterImpl(Context context, MemberView memberView) {
        this.memberView = memberView;
        this.context = context;

        membersInteractor = new MemberInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Callbacks that arrive after this point find a null view and do nothing.
        memberView = null;
    }

    @Override
    public void getMembers(long id) {
        membersInteractor.getMembers(context, id, this);
    }

    @Override
    public void onRefreshMembers(MembersResponse membersResponse) {
        if (memberView != null)
            memberView.onRefreshMembers(membersResponse);
    }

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
