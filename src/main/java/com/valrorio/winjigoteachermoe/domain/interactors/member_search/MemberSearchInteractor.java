package com.valrorio.winjigoteachermoe.domain.interactors.member_search;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MembersSearchRequest;
import com.valrorio.winjigoteachermoe.domain.models.members_search.Role;

import java.util.ArrayList;

/**
 * Searches the school's members by keyword and role, a page at a time, and lists the roles.
 */
public interface MemberSearchInteractor extends MainInteractor {

    void searchMembers(Context context, MembersSearchRequest request, MemberCallbackStates callbackStates);

    void getRoles(Context context, MemberCallbackStates callbackStates);

    interface MemberCallbackStates extends CallbackStates {
        /** The first page of a search. */
        void onRefreshMembers(MemberSearchResponse membersResponse);

        /** A later page of the same search. */
        void onLoadMoreMembers(MemberSearchResponse membersResponse);

        void onRefreshRoles(ArrayList<Role> roles);
    }
}
