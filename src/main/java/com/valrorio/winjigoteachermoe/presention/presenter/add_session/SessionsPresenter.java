/*
 * Session calls for a round's screen. Add, edit and activate each take a request body, while the
 * list and count reads take only the int round id. Every call also takes the caller's Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.add_session;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.models.course_details.ActiveSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.EditSessionBody;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface SessionsPresenter extends MainPresenter {
    void addSession(Context context, AddSessionBody addSessionBody);

    void editSession(Context context, EditSessionBody editSessionBody);

    void activateSession(Context context, ActiveSessionBody activeSessionBody);

    void getSessions(Context context, int roundId);

    void getSessionsCount(Context context, int roundId);
}
