/*
 * Runs the session network calls through Retrofit: adding, editing and activating a session,
 * loading a round's sessions, and loading their count. Each method shows progress and builds the
 * request with a constant first argument plus the member's authorization, role id and school id.
 * It then enqueues the request asynchronously and reports success, unauthorized or failure to the
 * CallbackStatesSession. Failures carry a click listener that repeats the same call with the same
 * arguments. Adding a session without a unit chains into activeSession, and onDestroy cancels
 * whichever calls are stored in the fields.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.add_session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.attendance.Sessions;
import com.valrorio.winjigoteachermoe.domain.models.course_details.ActiveSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.course_details.AddSessionResponse;
import com.valrorio.winjigoteachermoe.domain.models.course_details.EditSessionBody;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.SessionsCount;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionsInteractorImpl implements SessionsInteractor {

    /**
     * One field per request kind holds the latest call of that kind so onDestroy can cancel it; a
     * new or retried call replaces the previous reference.
     */
    private Call<AddSessionResponse> callAddSession;
    private Call<AddSessionResponse> callEditSession;
    private Call<AddSessionResponse> callActivateSession;
    private Call<Sessions> callSessions;
    private Call<SessionsCount> sessionsCountCall;

    @Override
    public void addSession(final Context context, final AddSessionBody addSessionBody, final CallbackStatesSession callbackStates) {
        // Progress is shown before the request and hidden first thing in both callbacks, so each
        // outcome clears it before reporting.
        callbackStates.showProgress();
        // Member.getUserInfo() is read on each request, so the role and school sent are those
        // current at call time, including on retries.
        callAddSession = RestClient.getInstance().getApis().addSession("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, addSessionBody);
        callAddSession.enqueue(new Callback<AddSessionResponse>() {
            @Override
            public void onResponse(final Call<AddSessionResponse> call, Response<AddSessionResponse> response) {
                callbackStates.hideProgress();
                // Success is split on the request body, not the response. With a unit id the
                // callback gets the literal "Added"; without one the session still needs
                // activating.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    if (addSessionBody.getUnitId() != null) {
                        callbackStates.onAddSessionSuccess("Added");
                    } else {
                        AddSessionResponse addSessionResponse = response.body();
                        // The activation body is built from the date, duration and id the server
                        // returned for the new session, so the add response body must be present
                        // here.
                        ActiveSessionBody activateSessionBody = new ActiveSessionBody(addSessionResponse.getDate(),
                                addSessionResponse.getDuration(), addSessionResponse.getId());
                        // activeSession calls showProgress again and, on success, reports through
                        // the same onAddSessionSuccess with a date##duration string. The receiver
                        // therefore gets a different message depending on which branch ran.
                        activeSession(context, activateSessionBody, callbackStates);
                    }
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    // A response classified as unauthorized goes to unAuthorized with no retry
                    // listener.
                    callbackStates.unAuthorized();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addSession(context, addSessionBody, callbackStates);
                        }
                    });
            }

            // Transport errors such as a lost connection reach onFailure instead of onResponse and
            // get the connection message rather than the general one.
            @Override
            public void onFailure(Call<AddSessionResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addSession(context, addSessionBody, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void editSession(final Context context, final EditSessionBody editSessionBody,final CallbackStatesSession callbackStates) {
        callbackStates.showProgress();
        // Editing sends the EditSessionBody as given and does not chain into activation.
        callEditSession = RestClient.getInstance().getApis().editSession("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, editSessionBody);

        callEditSession.enqueue(new Callback<AddSessionResponse>() {
            @Override
            public void onResponse(final Call<AddSessionResponse> call, Response<AddSessionResponse> response) {
                callbackStates.hideProgress();
                // The edited session's response body is passed to the caller as returned.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    AddSessionResponse addSessionResponse = response.body();
                    callbackStates.onEditSessionSuccess(addSessionResponse);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            editSession(context, editSessionBody, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<AddSessionResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editSession(context, editSessionBody, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Reached either directly with a caller's body or from addSession's success path when the
     * added session has no unit.
     */
    @Override
    public void activeSession(final Context context, final ActiveSessionBody activeSessionBody,final CallbackStatesSession callbackStates) {
        callbackStates.showProgress();
        callActivateSession = RestClient.getInstance().getApis().activateSession("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, activeSessionBody);

        callActivateSession.enqueue(new Callback<AddSessionResponse>() {
            @Override
            public void onResponse(final Call<AddSessionResponse> call, Response<AddSessionResponse> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    AddSessionResponse addSessionResponse = response.body();
                    // Date and duration are joined with "##"; a session dated D lasting 45 gives
                    // "D##45", so the two parts are separated by that marker.
                    callbackStates.onAddSessionSuccess(addSessionResponse.getDate() + "##" + addSessionResponse.getDuration());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activeSession(context, activeSessionBody, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<AddSessionResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activeSession(context, activeSessionBody, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Future-dated sessions are removed before delivery, so the result holds only sessions for
     * which Utils.isFutureDate returns false.
     */
    @Override
    public void getSessions(final Context context, final int roundId, final CallbackStatesSession callback) {
        callback.showProgress();
        callSessions = RestClient.getInstance().getApis().getSessions("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);
        callSessions.enqueue(new Callback<Sessions>() {
            @Override
            public void onResponse(final Call<Sessions> call, Response<Sessions> response) {
                // Unlike the other handlers, hideProgress is not called on this path; only the
                // unauthorized and error branches call it.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    // A null sessions list skips filtering, and the sessions object is passed on
                    // unchanged.
                    Sessions sessions = response.body();
                    // Drop sessions dated in the future
                    if (sessions.sessions != null) {
                        // After a removal idx is stepped back so the element that shifted into
                        // that slot is tested too. For dates [past, future, future, past] the loop
                        // removes index 1 and then index 1 again, leaving [past, past].
                        for (int idx = 0; idx < sessions.sessions.size(); idx++) {
                            if (Utils.isFutureDate(sessions.sessions.get(idx).date)) {
                                sessions.sessions.remove(idx);
                                idx--;
                            }
                        }
                    }
                    // The list is filtered in place on the response body before it is handed over,
                    // so the caller never receives the removed future sessions.
                    callback.onSessionsLoaded(sessions);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.hideProgress();
                    callback.unAuthorized();
                } else {
                    callback.hideProgress();
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getSessions(context, roundId, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Sessions> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSessions(context, roundId, callback);
                    }
                });
            }
        });
    }

    @Override
    public void getSessionsCount(final Context context, final int roundId, final CallbackStatesSession callbackStates) {
        callbackStates.showProgress();
        sessionsCountCall = RestClient.getInstance().getApis().getSessionCount("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);

        sessionsCountCall.enqueue(new Callback<SessionsCount>() {
            @Override
            public void onResponse(Call<SessionsCount> call, Response<SessionsCount> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    // The count body is forwarded even when null, so onRefreshSessionsCount may
                    // receive a null argument.
                    SessionsCount sessionsCount = response.body();
                    if (sessionsCount != null)
                        callbackStates.onRefreshSessionsCount(sessionsCount);
                    else
                        callbackStates.onRefreshSessionsCount(sessionsCount);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getSessionsCount(context, roundId, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<SessionsCount> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSessionsCount(context, roundId, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancels only the most recent call of each kind, since each field holds one reference. Fields
     * still null because their method never ran are skipped.
     */
    @Override
    public void onDestroy() {
        if (callAddSession != null)
            callAddSession.cancel();
        if (callEditSession != null)
            callEditSession.cancel();

        if (callActivateSession != null)
            callActivateSession.cancel();

        if (callSessions != null)
            callSessions.cancel();
        if (sessionsCountCall != null)
            sessionsCountCall.cancel();

    }
}
