/*
 * Fetches one page of a student's attendance history over the REST API and reports progress,
 * results and errors to a callback supplied by the caller. getStudentAttendance shows progress,
 * stores the enqueued call in a field and, when Retrofit answers, routes the outcome to the
 * first-page, next-page, unauthorized or failure callback. onDestroy cancels whatever call was
 * stored last.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.student_attendance_sis;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAttendanceSisInteractorImpl implements StudentAttendanceSisInteractor {

    /**
     * Holds the most recent request so onDestroy can cancel it; each call to getStudentAttendance,
     * including a retry, replaces it.
     */
    private Call<List<AttendanceInformation>> callAttendanceSis;

    @Override
    public void onDestroy() {
        if(callAttendanceSis != null)
            callAttendanceSis.cancel();
    }

    @Override
    public void getStudentAttendance(final long studentId, final int round, final String startDate, final String endDate, final int pageNumber, final StudentAttendanceSisInteractorCallbackStates callbackStates, final Context context) {
        callbackStates.showProgress();
        // Role and school come from the signed-in user, and the page size is the shared messaging
        // constant rather than a parameter, so callers choose the page number but not the page
        // size.
        callAttendanceSis = RestClient.getInstance().getApis()
                .getAttendanceHistory("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId,
                        startDate, endDate, AppConstants.PAGE_SIZE_MESSAGING, pageNumber, studentId, round);
        callAttendanceSis.enqueue(new Callback<List<AttendanceInformation>>() {
            @Override
            public void onResponse(final Call<List<AttendanceInformation>> call, Response<List<AttendanceInformation>> response) {
                callbackStates.hideProgress();
                if(response.isSuccessful()){
                    // Pages after the first go to the load-more path: pageNumber 1 (or 0) goes to
                    // onLoadCompleted, while pageNumber 2 goes to onLoadMoreCompleted.
                    if(pageNumber > 1)
                        callbackStates.onLoadMoreCompleted(response.body());
                    else
                        callbackStates.onLoadCompleted(response.body());
                }else{
                    if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        // The retry listener reruns the same request with the captured arguments,
                        // so the page, round and date range stay unchanged.
                        callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getStudentAttendance(studentId, round, startDate, endDate, pageNumber, callbackStates, context);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AttendanceInformation>> call, Throwable t) {
                callbackStates.hideProgress();
                // Network or conversion errors land here and are reported with the
                // connection-error message, with the same retry as the server-error path.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getStudentAttendance(studentId, round, startDate, endDate, pageNumber, callbackStates, context);
                    }
                });
            }
        });

    }
}
