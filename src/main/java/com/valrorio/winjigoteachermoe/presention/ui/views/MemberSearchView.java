/*
 * Member search delivers the first MemberSearchResponse through onRefreshMembers and later pages
 * through onLoadMoreMembers. The roles list arrives separately.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigoteachermoe.domain.models.members_search.Role;

import java.util.ArrayList;

public interface MemberSearchView extends BaseView {

    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshMembers(MemberSearchResponse membersResponse);

    void onLoadMoreMembers(MemberSearchResponse membersResponse);

    void onRefreshRoles(ArrayList<Role> roles);
}
