/*
 * Fetches the gradebook of a single student for one round and hands the parsed body to a
 * caller-supplied callback. getGradesSingleStudent shows progress, keeps the enqueued call in a
 * field and, when the call ends, refreshes grades, reports an unauthorized session or shows a
 * retryable error; onDestroy cancels the stored call.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.student_gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.student_gradebook.GradeResponseSingleStudent;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GradeInteractorImpl implements GradeInteractor {
    /**
     * Reassigned on every request and retry, so onDestroy cancels the newest one.
     */
    private Call<GradeResponseSingleStudent> callGetGrades;


    @Override
    public void getGradesSingleStudent(final Context context, final long roundId,
                                       final long userId,
                                       final CallbackStatesGrades callbackStates) {
        callbackStates.showProgress();

        // The round and student ids are sent together with the signed-in user's authorization,
        // role and school.
        callGetGrades = RestClient.getInstance().getApis().
                getGradesSingleStudent("WinjigoTeacher", Member.getInstance().
                                getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId, userId);

        callGetGrades.enqueue(new Callback<GradeResponseSingleStudent>() {
            @Override
            public void onResponse(Call<GradeResponseSingleStudent> call, Response<GradeResponseSingleStudent> response) {
                callbackStates.hideProgress();
                if(ApiUtils.isSuccessfulResponse(response)) {
                    GradeResponseSingleStudent grades = response.body();
                    // The whole body goes to refreshGrades; this request has no paging, so there
                    // is no separate load-more path.
                    callbackStates.refreshGrades(grades);

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retry reruns the request with the same round and student.
                                    getGradesSingleStudent(context,  roundId,userId,callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<GradeResponseSingleStudent> call, Throwable t) {
                // When the call was cancelled, for example by onDestroy, the method returns before
                // hiding progress or showing an error, so the caller gets no callback after asking
                // for cancellation.
                if (call.isCanceled()) return;
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getGradesSingleStudent(context,  roundId,userId,callbackStates);
                            }
                        });
            }
        });

    }

    @Override
    public void onDestroy() {
        if(callGetGrades != null)
            callGetGrades.cancel();
    }
}
