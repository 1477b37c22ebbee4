package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.SessionsCount;

/** The session screen: a session added, edited or activated, the round's sessions and count. */
public interface SessionsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onAddSessionSuccess(String result);

    void onEditSessionSuccess(AddSessionResponse addSessionResponse);

    void onRefreshSessionsCount(SessionsCount sessionsCount);

    void showSessions(Sessions sessions);
}
