/*
 * Fetches a student's badges for a course with a Retrofit call that carries the signed-in member's
 * authorization, role and school. The callback's progress indicator is shown before the request
 * and hidden when it completes. The outcome then goes to one of three places: onBadgesReturned,
 * unAuthorized, or failure, which also receives a retry action. onDestroy cancels the pending
 * call.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.badges;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.badges.StudentBadgesResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentBadgesInteractorImpl implements StudentBadgesInteractor {
    /**
     * Holds only the most recent request, so a retry overwrites it and onDestroy cancels just that
     * one.
     */
    private Call<StudentBadgesResponse> callStudentBadges;

    @Override
    public void getStudentBadges(Context context, int studentId, int courseId, CallbackStatesStudentBadges callbackStates) {
        callbackStates.showProgress();
        callStudentBadges = RestClient.getInstance().getApis()
                .getStudentBadges("WinjigoTeacher",
                        Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,
                        studentId,
                        courseId);
        callStudentBadges.enqueue(new Callback<StudentBadgesResponse>() {
            @Override
            public void onResponse(Call<StudentBadgesResponse> call, Response<StudentBadgesResponse> response) {
                callbackStates.hideProgress();
                // A response that passes neither ApiUtils check falls through to the general error
                // message.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    StudentBadgesResponse studentBadgesResponse = response.body();
                    callbackStates.onBadgesReturned(studentBadgesResponse);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            view -> {
                                getStudentBadges(context,studentId,courseId, callbackStates);
                            });
                }
            }

            @Override
            public void onFailure(Call<StudentBadgesResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport failures use the connection-error text instead of the general one,
                // with the same retry behaviour.
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        view -> {
                            getStudentBadges(context,studentId,courseId, callbackStates);
                        });
            }
        });
    }
    @Override
    public void onDestroy() {
        if (callStudentBadges != null)
            callStudentBadges.cancel();
    }
}
