/*
 * The spaces screens get the list and search results, one space's details and permissions, its
 * users in two forms, and join or leave results.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigoteachermoe.domain.models.spaces.UserBasicInfo;

import java.util.List;

/** A screen that shows spaces, a space, or a space's users. */
public interface SpacesView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void refreshSpaces(List<Space> spaces);

    void onSearchSpacesComplete(List<Space> spaces);

    void onGetSpaceDetailsComplete(Space space);

    /**
     * Users arrive as UserBasicInfo here and as UserBasic through onGetUsersRefComplete, so
     * implementers handle both types.
     */
    void onGetUsersOnSpaceComplete(List<UserBasicInfo> users);

    void onGetUsersRefComplete(List<UserBasic> users);

    void onGetPermissionsComplete(SpacePermissions permissions);

    /**
     * Join and leave both pass back the affected Space.
     */
    void onSpaceJoined(Space space);

    void onSpaceLeaved(Space space);
}
