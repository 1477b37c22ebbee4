/*
 * Declares the contract for space operations: listing, viewing, joining, leaving and submitting
 * spaces, searching for new spaces, reading list permissions, and listing the users on a space or
 * on a reflection. Results arrive asynchronously through InteractorCallbackSpaces, which adds one
 * completion method per kind of result to ExtendedCallbackStates. getSpaces alone takes the base
 * ExtendedCallbackStates.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;

import java.util.List;

public interface SpacesInteractor extends MainInteractor {

    void getSpaces(Context context, ExtendedCallbackStates callback);
    void getSpaceDetails(Context context, InteractorCallbackSpaces callback, final String spaceId);
    void joinSpace(Context context, InteractorCallbackSpaces callback, Space space);
    void leaveSpace(Context context, InteractorCallbackSpaces callback, Space space);
    void getSpaceListPermissions(Context context, InteractorCallbackSpaces callback);
    void getUsersOnSpace(Context context, InteractorCallbackSpaces callback, final String spaceId);
    void submitSpace(final Context context, InteractorCallbackSpaces callback, String spaceId);
    void searchNewSpaces(final Context context, InteractorCallbackSpaces callback, String searchText);
    /**
     * A reflection is identified by its id, title and an int reference type together. Its users
     * come back as UserBasic through onGetUsersOnRefComplete, not as UserBasicInfo.
     */
    void getUsersOnReflection(Context context, InteractorCallbackSpaces callbackStates, String referenceId, String referenceTitle, int refType);

    interface InteractorCallbackSpaces extends ExtendedCallbackStates {
        void onGetSpaceDetailsComplete(Space space);
        void onGetSpaceJoined(Space space);
        void onGetSpaceLeaved(Space space);
        void onGetPermissionsSuccess(SpacePermissions permissions);
        void onGetUsersOnSpaceComplete(List<UserBasicInfo> users);
        void onSpaceSubmitted();
        void onSearchComplete(List<Space> spaces);
        void onGetUsersOnRefComplete(List<UserBasic> users);
    }
}
