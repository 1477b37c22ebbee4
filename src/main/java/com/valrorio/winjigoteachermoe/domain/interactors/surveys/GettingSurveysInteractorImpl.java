/*
 * Loads one page of organization-level surveys and splits the reply into pending and submitted
 * lists for the caller. getSurveys first checks connectivity and, when offline, reports a
 * retryable connection error without sending anything; otherwise it builds a request body, stores
 * the enqueued call and maps the reply to onSurveysReturned, unauthorized or a retryable error.
 * onDestroy cancels the stored call.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.surveys;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.surverys.GettingSurveysRequest;
import com.valrorio.winjigoteachermoe.domain.models.surverys.GettingSurveysResponse;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GettingSurveysInteractorImpl implements GettingSurveysInteractor {
    /**
     * Holds the latest request so onDestroy can cancel it; an offline attempt leaves it unchanged.
     */
    private Call<GettingSurveysResponse> gettingSurveysCall;

    @Override
    public void getSurveys(final Context context, final int pageSize, final int pageNum, final GettingSurveysCallbackStates callback) {

        // Here hideProgress is called without a matching showProgress, and the return keeps the
        // request from being built or sent.
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSurveys(context, pageSize, pageNum, callback);
                }
            });
            return;
        }

        callback.showProgress();

        // Paging travels in the request body: the context type is fixed to the organization level,
        // and pageSize and pageNum come straight from the caller.
        GettingSurveysRequest request = new GettingSurveysRequest(AppConstants.SURVEY_RESPONSE_CONTEXT_TYPE.ORGANIZATION_LEVEL.getValue(), pageSize, pageNum);
        gettingSurveysCall = RestClient.getInstance().getApis().getSurveys("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, request);

        gettingSurveysCall.enqueue(new Callback<GettingSurveysResponse>() {
            @Override
            public void onResponse(Call<GettingSurveysResponse> call, Response<GettingSurveysResponse> response) {
                callback.hideProgress();

                if (response.isSuccessful()) {
                    GettingSurveysResponse gettingSurveysResponse = response.body();
                    // Each group is unwrapped only when present; a missing pending or submitted
                    // instance becomes a null list rather than an empty one.
                    callback.onSurveysReturned(gettingSurveysResponse.getPendingSurveysInstance() == null ? null : gettingSurveysResponse.getPendingSurveysInstance().getSurveys(), gettingSurveysResponse.getSubmittedSurveysInstance() == null ? null : gettingSurveysResponse.getSubmittedSurveysInstance().getSurveys());
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    // Retry repeats the same page with the same size.
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSurveys(context, pageSize, pageNum, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GettingSurveysResponse> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSurveys(context, pageSize, pageNum, callback);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if (gettingSurveysCall != null)
            gettingSurveysCall.cancel();
    }
}
