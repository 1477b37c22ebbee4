/*
 * Fetches attendance by period for a course on a given date and reports it through
 * AttendanceSisCallbackStates. The flow matches the session interactor: show progress, build a
 * Retrofit call with the current Member credentials, enqueue it, and hide progress in either
 * callback. It then branches to success, unauthorized, or a failure message with a retry listener.
 * The pending call lives in a field that onDestroy cancels.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.attendance_sis;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendancePeriod;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceSisInteractorImpl implements AttendanceSisInteractor {

    /**
     * Overwritten on every request, including retries, so it always refers to the newest call that
     * onDestroy should cancel.
     */
    private Call<List<AttendancePeriod>> callAttendanceSis;

    @Override
    public void getAttendanceSis(final Context context, final String date, final int courseId, final AttendanceSisCallbackStates callbackStates) {
        callbackStates.showProgress();
        // The date string is forwarded unchanged to getAttendancePerPeriod; no parsing or format
        // check happens here.
        callAttendanceSis = RestClient.getInstance().getApis()
                .getAttendancePerPeriod(
                        "WinjigoTeacher", Member.getInstance().getAuthorization(),
                        Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                        date, courseId
                );
        callAttendanceSis.enqueue(new Callback<List<AttendancePeriod>>() {
            @Override
            public void onResponse(Call<List<AttendancePeriod>> call, Response<List<AttendancePeriod>> response) {
                callbackStates.hideProgress();
                // Success here is Retrofit's own isSuccessful check (a 2xx status), and the body
                // list is handed on without a null check.
                if (response.isSuccessful())
                    callbackStates.onLoadAttendanceCompleted(response.body());
                else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getAttendanceSis(context, date, courseId, callbackStates);
                        }
                    });
            }

            @Override
            public void onFailure(Call<List<AttendancePeriod>> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport failures get the connection message rather than the general one, and
                // clicking retries with the same date and course.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getAttendanceSis(context, date, courseId, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callAttendanceSis != null)
            callAttendanceSis.cancel();
    }
}
