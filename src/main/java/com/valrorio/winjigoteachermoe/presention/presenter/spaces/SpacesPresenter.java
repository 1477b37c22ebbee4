/*
 * No spaces call takes a Context. Ids are Strings, while join and leave pass the Space object
 * itself.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.spaces;

import com.valrorio.winjigoteachermoe.domain.models.spaces.Space;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** The spaces calls of the list, search, details, info and members screens. */
public interface SpacesPresenter extends MainPresenter {
    void getSpaces();

    void getSpaceDetails(String spaceId);

    void getUsersOnSpace(String spaceId);

    /**
     * Lists the users who reacted to a post with a given reflection type, passing usersCount along
     * with the request.
     */
    void getUsersOnReflection(String postId, String reflectionType, int usersCount);

    void getSpaceListPermissions();

    void searchNewSpaces(String keyword);

    void leaveSpace(Space space);

    void joinSpace(Space space);

    void submitSpace(String spaceId);
}
