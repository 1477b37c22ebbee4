/*
 * Callbacks that deliver a team's files response, plus progress and authorization events, to the
 * screen.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFilesResponse;

public interface TeamsResourcesView extends BaseView {
    void showProgress();

    void hideProgress();

    void onTeamsResourcesRetrieved(TeamsFilesResponse teamsFilesResponse);

    void unAuthorized();
}
