/*
 * Bridges a TeamsResourcesView and its interactor. Each fetch request goes to the interactor with
 * the stored Context and this presenter as callback, and each callback result is forwarded to the
 * view. The view reference is the only state that changes: onDestroy clears it, and every callback
 * checks it for null first, so results that arrive after destruction are dropped instead of
 * reaching a released screen.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.teamsResources;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.teamsResources.TeamsResourcesInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.teamsResources.TeamsResourcesInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFilesResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.TeamsResourcesView;

public class TeamsResourcesPresenterImpl implements TeamsResourcesPresenter, TeamsResourcesInteractor.TeamsResCallbackStates {
    private TeamsResourcesView teamsResourcesView;
    private Context context;
    private TeamsResourcesInteractor interactor;

    public TeamsResourcesPresenterImpl(Context context, TeamsResourcesView teamsResourcesView) {
        this.context = context;
        this.teamsResourcesView = teamsResourcesView;
        // The interactor is created here rather than passed in, so each presenter owns a separate
        // instance.
        interactor = new TeamsResourcesInteractorImpl();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // Clearing the view turns later callbacks into no-ops through their null checks; the
        // Context is kept.
        teamsResourcesView = null;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (teamsResourcesView != null)
            teamsResourcesView.showError(message, listener);
    }

    @Override
    public void showProgress() {
        if (teamsResourcesView != null)
            teamsResourcesView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (teamsResourcesView != null)
            teamsResourcesView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (teamsResourcesView != null)
            teamsResourcesView.unAuthorized();
    }

    @Override
    public void onTeamsResourcesRetrieved(TeamsFilesResponse teamsFilesResponse) {
        if (teamsResourcesView != null)
            teamsResourcesView.onTeamsResourcesRetrieved(teamsFilesResponse);
    }

    @Override
    public void fetchTeamsResources(int elxKsyId) {
        // The Context from the constructor is passed along, and results return through this
        // object's callback methods.
        interactor.getTeamsResources(context, elxKsyId, this);
    }

    @Override
    public void fetchFolderContent(String drive, String file) {
        interactor.getTeamsFolderDetails(context, drive, file, this);
    }
}
