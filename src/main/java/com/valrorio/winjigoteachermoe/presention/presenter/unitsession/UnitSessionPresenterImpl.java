/*
 * Loads the sessions of a round for a UnitSessionView. getUnitSessions passes the round id and
 * final-round flag to its own interactor, together with the stored Context and this presenter as
 * callback. The response, errors, progress changes and unauthorized signals come back through the
 * callback methods and are relayed to the view. onDestroy clears the view reference, and every
 * relay checks it for null first.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.unitsession;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.unitsession.UnitSessionInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.unitsession.UnitSessionInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSessionResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.UnitSessionView;

public class UnitSessionPresenterImpl implements UnitSessionPresenter ,
        UnitSessionInteractor.UnitSessionCallbackStates{

    private UnitSessionView unitSessionView;
    private UnitSessionInteractorImpl unitSessionInteractor;
    private Context context;

    public UnitSessionPresenterImpl(Context context ,UnitSessionView unitSessionView) {
        this.unitSessionView = unitSessionView;
        this.context = context;
        unitSessionInteractor = new UnitSessionInteractorImpl();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // Clearing the view makes each later callback a no-op instead of touching a destroyed
        // screen.
        unitSessionView = null;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void getUnitSessions(long roundId, boolean isFinalRound) {
        // roundId and isFinalRound are forwarded as given; the presenter does not validate them.
        unitSessionInteractor.getUnitSessions(context ,  roundId , isFinalRound,this );
    }

    @Override
    public void onRefreshUnitSessions(UnitSessionResponse unitSessionResponse) {
        if (unitSessionView != null)
            unitSessionView.onRefreshUnitSessions(unitSessionResponse);
    }

    @Override
    public void failure(String error, View.OnClickListener onClickListener) {
        if (unitSessionView != null)
            unitSessionView.showError(error, onClickListener);
    }

    @Override
    public void showProgress() {
        if (unitSessionView != null)
            unitSessionView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (unitSessionView != null)
            unitSessionView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (unitSessionView != null)
            unitSessionView.unAuthorized();
    }
}
