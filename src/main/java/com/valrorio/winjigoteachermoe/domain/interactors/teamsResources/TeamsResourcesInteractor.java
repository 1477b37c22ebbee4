/*
 * Declares how a course's Teams file listing and the contents of one folder in it are fetched.
 * Both requests answer through TeamsResCallbackStates, which adds a listing-received event to the
 * inherited progress, failure and authorization callbacks.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.teamsResources;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFilesResponse;

public interface TeamsResourcesInteractor extends MainInteractor{

    void getTeamsResources(Context context, int courseId, TeamsResCallbackStates callbackStates);
    void getTeamsFolderDetails(Context context, String driveId,
                               String itemId, TeamsResCallbackStates callbackStates);

    interface TeamsResCallbackStates extends MainInteractor.CallbackStates {
        void onTeamsResourcesRetrieved(TeamsFilesResponse body);
    }
}
