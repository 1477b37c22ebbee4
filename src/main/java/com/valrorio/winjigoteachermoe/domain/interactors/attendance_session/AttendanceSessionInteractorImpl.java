/*
 * Loads one student's attendance per session for a course and reports the result through
 * AttendanceSessionCallbackStates. getAttendanceSession shows progress, builds a Retrofit call
 * from the current Member's authorization, role id and school id, and enqueues it. Each callback
 * hides progress first, then reports success, unauthorized, or a failure message with a retry
 * listener. The pending call is kept in a field so that onDestroy can cancel it, and each retry
 * replaces it.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.attendance_session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.attendance_session.AttendancePerSessionResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceSessionInteractorImpl implements AttendanceSessionInteractor {

    /**
     * Holds the most recently started request. Each call to getAttendanceSession, including one
     * from a retry click, overwrites it, so onDestroy cancels only the latest.
     */
    private Call<AttendancePerSessionResponse> callAttendanceSession;

    @Override
    public void getAttendanceSession(final Context context, final long studentId, final int courseId, final AttendanceSessionCallbackStates callbackStates) {
        callbackStates.showProgress();
        // Role and school ids are read from Member.getUserInfo() each time a request is built, so
        // a retry uses whatever user info is current at that moment.
        callAttendanceSession = RestClient.getInstance().getApis()
                .getAttendancePerSession(
                        "WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                        studentId, courseId
                );
        callAttendanceSession.enqueue(new Callback<AttendancePerSessionResponse>() {
            @Override
            public void onResponse(Call<AttendancePerSessionResponse> call, Response<AttendancePerSessionResponse> response) {
                // Progress is hidden before any branch, so the indicator closes on success,
                // unauthorized and error responses alike.
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    AttendancePerSessionResponse attendanceResponse = response.body();
                    callbackStates.onLoadAttendanceCompleted(attendanceResponse);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry re-enters getAttendanceSession with the same captured
                            // arguments, which shows progress again and replaces the stored call.
                            getAttendanceSession(context, studentId, courseId, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<AttendancePerSessionResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getAttendanceSession(context, studentId, courseId, callbackStates);

                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callAttendanceSession != null)
            callAttendanceSession.cancel();
    }
}
