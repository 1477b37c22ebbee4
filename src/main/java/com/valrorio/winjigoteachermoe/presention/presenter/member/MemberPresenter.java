package com.valrorio.winjigoteachermoe.presention.presenter.member;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Loads the members of a round. */
public interface MemberPresenter extends MainPresenter {
    void getMembers(long roundId);
}
