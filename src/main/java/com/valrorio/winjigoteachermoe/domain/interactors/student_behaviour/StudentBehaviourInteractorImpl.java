/*
 * Loads a slice of a student's behaviour records by skip and take over the REST API and forwards
 * the outcome to a caller-supplied callback. getBehaviours shows progress, stores the enqueued
 * call and, on reply, picks the initial-load, load-more, unauthorized or failure callback;
 * onDestroy cancels the stored call.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.student_behaviour;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.student_behaviour.BehaviourResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentBehaviourInteractorImpl implements StudentBehaviourInteractor{

    /**
     * Only the latest request is kept here, so a retry replaces it and onDestroy cancels just that
     * one.
     */
    private Call<BehaviourResponse> callBehaviour;

    @Override
    public void getBehaviours(final Context context, final long studentId, final int skip, final int take, final StudentBehaviourCallbackStates callbackStates) {
        callbackStates.showProgress();
        callBehaviour = RestClient.getInstance().getApis().getStudentBehaviour("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, studentId, skip, take);
        callBehaviour.enqueue(new Callback<BehaviourResponse>() {
            @Override
            public void onResponse(final Call<BehaviourResponse> call, Response<BehaviourResponse> response) {
                callbackStates.hideProgress();
                // The success and unauthorized tests both go through ApiUtils, so any other status
                // falls through to the general error.
                if(ApiUtils.isSuccessfulResponse(response)) {
                    BehaviourResponse behaviour = response.body();

                    // The offset decides the callback: skip 0 is a fresh list, while skip 20 with
                    // take 20 is the second slice and is passed to the load-more callback.
                    if(skip > 0)
                        callbackStates.onLoadMoreBehaviourCompleted(behaviour);
                    else
                        callbackStates.onLoadBehaviourCompleted(behaviour);

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // Retrying repeats the same skip and take, so the slice that failed is
                    // requested again rather than the next one.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBehaviours(context, studentId, skip, take, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BehaviourResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBehaviours(context, studentId, skip, take, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if(callBehaviour != null)
            callBehaviour.cancel();
    }
}
