/*
 * Fetches the grade list for the signed-in user's role and school with a Retrofit call and reports
 * each outcome through the CallbackStatesGrade passed in. getGrades shows progress, enqueues the
 * request and keeps the Call so that onDestroy can cancel it. The response path hides progress,
 * then routes to refreshGrades, unAuthorized, or failure with a retry listener that simply calls
 * getGrades again.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.grade;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.grade.Grade;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GradeInteractorImpl implements GradeInteractor {
    /**
     * Only the most recent request is held. Each getGrades call, retries included, overwrites it,
     * so onDestroy cancels just that one.
     */
    private Call<ArrayList<Grade>> callGetGrades;


    @Override
    public void getGrades(Context context, final CallbackStatesGrade callbackStates) {
        callbackStates.showProgress();
        // Credentials are read from Member on every call, so a retry uses whatever authorization
        // is current at that moment.
        callGetGrades = RestClient.getInstance().getApis().getGrades("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        callGetGrades.enqueue(new Callback<ArrayList<Grade>>() {
            @Override
            public void onResponse(Call<ArrayList<Grade>> call, Response<ArrayList<Grade>> response) {
                callbackStates.hideProgress();
                // Success is tested before unauthorized, and any other response falls through to
                // the general error message.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    ArrayList<Grade> grades = response.body();
                    callbackStates.refreshGrades(grades);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getGrades(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Grade>> call, Throwable t) {
                // A call cancelled by onDestroy lands here. Returning early skips both
                // hideProgress and failure, so no UI callbacks fire for it.
                if (call.isCanceled()) {
                    return;
                }
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getGrades(context, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callGetGrades != null) {
            callGetGrades.cancel();
        }
    }
}
