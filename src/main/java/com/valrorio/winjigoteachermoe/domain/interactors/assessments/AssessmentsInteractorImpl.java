/*
 * Fetches one assessment's details from the REST API asynchronously and reports the outcome
 * through CallbackStatesAssessments: progress shown and hidden, the parsed response, an
 * unauthorized state, or a failure message with a retry listener. getAssessment keeps its
 * in-flight call in a field so onDestroy can cancel it. Each retry listener calls getAssessment
 * again with the same arguments, which replaces that field.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.assessments;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssessmentsInteractorImpl implements AssessmentsInteractor{

    /**
     * Holds only the most recently enqueued call, so after a retry onDestroy cancels the latest
     * request rather than the first.
     */
    private retrofit2.Call<AssessmentResponse> callAssessment;

    @Override
    public void getAssessment(Context context, int materialId, String assessmentId, CallbackStatesAssessments callbackStates) {
        callbackStates.showProgress();
        // The authorization and the user's roleId and schoolId are read each time this runs, so a
        // retry sends their current values.
        callAssessment = RestClient.getInstance().getApis().getAssessment("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, materialId, assessmentId);
        callAssessment.enqueue(new Callback<AssessmentResponse>() {
            @Override
            public void onResponse(final Call<AssessmentResponse> call, Response<AssessmentResponse> response) {
                // Progress is hidden before branching, so every completed response leaves it
                // hidden whichever branch follows.
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    AssessmentResponse assessmentsResponse = response.body();
                    callbackStates.onRefreshAssessmentDetails(assessmentsResponse);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // Any response that is neither successful nor unauthorized gets the general
                    // error text. The parameters are captured as effectively final values, so the
                    // retry reuses them unchanged.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAssessment(context, materialId, assessmentId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AssessmentResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport failures, such as no network, get the connection error text instead of
                // the general one.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAssessment(context, materialId, assessmentId, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null until getAssessment has run once, hence the check.
        if (callAssessment != null)
            callAssessment.cancel();
    }
}
