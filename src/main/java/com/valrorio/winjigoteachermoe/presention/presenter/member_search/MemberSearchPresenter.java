/*
 * Searches members with one request body, and loads the roles with a call that takes no arguments.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.member_search;

import com.valrorio.winjigoteachermoe.domain.models.members_search.MembersSearchRequest;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface MemberSearchPresenter extends MainPresenter {

    void searchMembers(MembersSearchRequest membersSearchRequest);

    void getRoles();
}
