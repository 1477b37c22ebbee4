/*
 * Forwards session requests (add, edit, activate, list and count for a round part) from the view
 * to the sessions interactor, and passes the interactor's results back. Every request hands this
 * presenter to the interactor as the callback, so results arrive through the callback methods
 * here. Each callback checks the view for null first. After onDestroy clears the view, late
 * results are dropped instead of reaching a destroyed screen.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.add_session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.add_session.SessionsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.add_session.SessionsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.course_details.ActiveSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.course_details.EditSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.SessionsCount;
import com.valrorio.winjigoteachermoe.presention.ui.views.SessionsView;

public class SessionsPresenterImpl implements SessionsPresenter, SessionsInteractor.CallbackStatesSession {
    /**
     * Held as the concrete implementation and created in the constructor; every request goes
     * through this one instance.
     */
    private SessionsInteractorImpl addSessionInteractor;
    private SessionsView sessionsView;

    public SessionsPresenterImpl(SessionsView sessionsView) {
        this.sessionsView = sessionsView;
        this.addSessionInteractor = new SessionsInteractorImpl();
    }

    /**
     * Only the view reference is released and the interactor is kept. Requests already issued may
     * still call back, and the null checks in the callbacks then ignore them.
     */
    @Override
    public void onDestroy() {
        sessionsView = null;
    }

    @Override
    public void addSession(Context context, AddSessionBody addSessionBody) {
        addSessionInteractor.addSession(context, addSessionBody, this);
    }

    @Override
    public void editSession(Context context, EditSessionBody editSessionBody) {
        addSessionInteractor.editSession(context, editSessionBody, this);
    }

    /**
     * Maps to the interactor's activeSession, with the body passed unchanged.
     */
    @Override
    public void activateSession(Context context, ActiveSessionBody editSessionBody) {
        addSessionInteractor.activeSession(context, editSessionBody, this);
    }

    /**
     * round_part_id goes to the interactor as given. The list comes back through onSessionsLoaded,
     * and the count (from getSessionsCount) through onRefreshSessionsCount.
     */
    @Override
    public void getSessions(Context context, int round_part_id) {
        addSessionInteractor.getSessions(context, round_part_id, this);
    }
    @Override
    public void getSessionsCount(Context context, int round_part_id) {
        addSessionInteractor.getSessionsCount(context, round_part_id, this);
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (sessionsView != null) {
            sessionsView.showError(message, listener);
        }
    }

    /**
     * These lifecycle hooks are required by the presenter interface and do nothing here. Pausing
     * or stopping therefore leaves pending requests and the view reference untouched.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void showProgress() {
        if (sessionsView != null) {
            sessionsView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (sessionsView != null) {
            sessionsView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (sessionsView != null) {
            sessionsView.unAuthorized();
        }
    }

    @Override
    public void onAddSessionSuccess(String s) {
        if (sessionsView != null) {
            sessionsView.onAddSessionSuccess(s);
        }
    }

    @Override
    public void onEditSessionSuccess(AddSessionResponse addSessionResponse) {
        if (sessionsView != null) {
            sessionsView.onEditSessionSuccess(addSessionResponse);
        }
    }

    /**
     * The matching view method is showSessions, not a method named after this callback.
     */
    @Override
    public void onSessionsLoaded(Sessions sessions) {
        if (sessionsView != null) {
            sessionsView.showSessions(sessions);
        }
    }

    @Override
    public void onRefreshSessionsCount(SessionsCount sessions) {
        if (sessionsView != null) {
            sessionsView.onRefreshSessionsCount(sessions);
        }
    }
}
