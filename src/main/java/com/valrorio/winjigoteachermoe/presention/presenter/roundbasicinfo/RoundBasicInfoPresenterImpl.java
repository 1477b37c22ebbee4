/*
 * Loads basic information for a round by id through RoundBasicInfoInteractorImpl. It pushes the
 * resulting RoundBasicInfo, progress, errors and unauthorized signals to RoundBasicInfoView. The
 * Context is taken once in the constructor and reused by every getRoundBasicInfo call, so callers
 * supply only the round id. Callbacks arriving after onDestroy are dropped because the view
 * reference is null by then.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.roundbasicinfo;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.roundbasicinfo.RoundBasicInfoInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.roundbasicinfo.RoundBasicInfoInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigoteachermoe.presention.ui.views.RoundBasicInfoView;

public class RoundBasicInfoPresenterImpl implements RoundBasicInfoPresenter, RoundBasicInfoInteractor.RoundBasicInfoCallbackStates {

    private RoundBasicInfoView roundBasicInfosView;
    private RoundBasicInfoInteractorImpl roundBasicInfosInteractor;
    /**
     * This context is kept for the presenter's whole lifetime, and onDestroy does not clear it.
     */
    private Context context;

    public RoundBasicInfoPresenterImpl(Context context, RoundBasicInfoView view) {
        this.roundBasicInfosView = view;
        this.context = context;
        this.roundBasicInfosInteractor = new RoundBasicInfoInteractorImpl();
    }

    @Override
    public void onDestroy() {
        this.roundBasicInfosView = null;
    }

    @Override
    public void getRoundBasicInfo(long roundId) {
        // The long roundId is passed straight through with the stored context, and the result
        // returns through onRefreshRoundBasicInfo.
        this.roundBasicInfosInteractor.getRoundBasicInfo(context, roundId, this);
    }

    @Override
    public void onRefreshRoundBasicInfo(RoundBasicInfo body) {
        // The null check covers results that arrive after onDestroy has detached the view.
        if (roundBasicInfosView != null)
            roundBasicInfosView.onRefreshRoundBasicInfo(body);
    }

    @Override
    public void failure(String message, View.OnClickListener retryOptions) {
        // The message and retry listener are handed over unchanged, so the view decides how a
        // retry is offered.
        if (this.roundBasicInfosView != null)
            this.roundBasicInfosView.showError(message, retryOptions);
    }

    @Override
    public void showProgress() {
        if (this.roundBasicInfosView != null)
            this.roundBasicInfosView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (this.roundBasicInfosView != null)
            this.roundBasicInfosView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (this.roundBasicInfosView != null)
            this.roundBasicInfosView.unAuthorized();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
