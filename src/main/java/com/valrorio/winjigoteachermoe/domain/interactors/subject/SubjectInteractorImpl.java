/*
 * Loads the subject list for the signed-in user's role and school and passes it to a
 * caller-supplied callback. getSubjects takes no filters, shows progress, stores the enqueued call
 * and maps the reply to refreshSubjects, unauthorized or a retryable error; onDestroy cancels the
 * stored call.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.subject;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.subject.Subject;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectInteractorImpl implements SubjectInteractor {
    /**
     * The last enqueued request, kept only so onDestroy can cancel it; retries overwrite it.
     */
    private Call<ArrayList<Subject>> callGetSubjects;


    @Override
    public void getSubjects(final Context context,
                                       final CallbackStatesSubject callbackStates){

        callbackStates.showProgress();

        // Only the session's role and school identify what to fetch, so every call asks for the
        // same list.
        callGetSubjects = RestClient.getInstance().getApis().getSubjects ("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId);

        callGetSubjects.enqueue(new Callback<ArrayList<Subject>>() {
            @Override
            public void onResponse(Call<ArrayList<Subject>> call, Response<ArrayList<Subject>> response) {
                callbackStates.hideProgress();
                // ApiUtils decides success and unauthorized status; anything else is treated as a
                // general server error.
                if(ApiUtils.isSuccessfulResponse(response)) {
                    ArrayList<Subject> subjects = response.body();
                    callbackStates.refreshSubjects(subjects);

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry listener simply calls getSubjects again with the same context and
                    // callback.
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getSubjects(context, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Subject>> call, Throwable t) {
                callbackStates.hideProgress();
                // Network-level failures use the connection-error message instead of the general
                // one, with the same retry.
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSubjects(context, callbackStates);
                            }
                        });
            }
        });
    }

    @Override
    public void onDestroy() {
        if(callGetSubjects != null)
            callGetSubjects.cancel();
    }
}
