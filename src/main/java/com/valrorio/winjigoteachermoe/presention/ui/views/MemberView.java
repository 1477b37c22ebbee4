package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;

/** A screen that shows a round's members. */
public interface MemberView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshMembers(MembersResponse membersResponse);
}
