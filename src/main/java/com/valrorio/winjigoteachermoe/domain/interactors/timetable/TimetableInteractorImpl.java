/*
 * Loads a timetable by posting a request body with the user's role and school, and reports the
 * result to the caller's callbacks. Progress is shown before the call and hidden in every
 * callback. Success passes the body on, an unauthorized response triggers unAuthorized, and
 * anything else reports an error with a retry that reruns the same request.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.timetable;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigoteachermoe.domain.models.timetable.TimetableInfo;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimetableInteractorImpl implements TimetableInteractor {
    /**
     * Keeps the pending call so onDestroy can cancel it, and each getTimetable call replaces it.
     */
    private Call<TimetableInfo> callTimetable;

    @Override
    public void onDestroy() {
        if(callTimetable!=null)
            callTimetable.cancel();
    }

    @Override
    public void getTimetable(final TimeTableRequestBody body, final Context context, final CallbackStatesTimeTable callbackStates) {
        callbackStates.showProgress();
        callTimetable = RestClient
                .getInstance().getApis().getTimeTable("WinjigoTeacher",
                        Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,body);

        callTimetable.enqueue(new Callback<TimetableInfo>() {

            @Override
            public void onResponse(final Call<TimetableInfo> call, Response<TimetableInfo> response) {

                callbackStates.hideProgress();
                // A successful response is passed to success exactly as body() returns it, with no
                // null check.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    TimetableInfo info=response.body();
                    callbackStates.success(info);

                } else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();

                else {

                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry reuses the same request body object and the same callbacks.
                            getTimetable(body,context,callbackStates);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<TimetableInfo> call, Throwable t) {

                // There is no cancellation check here, and Retrofit reports a cancelled call
                // through onFailure. A call cancelled in onDestroy therefore still reaches
                // hideProgress and the connection-error failure.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTimetable(body,context,callbackStates);
                    }
                });

            }
        });

    }



}
