/*
 * Loads calendar events between two date strings for the signed-in member's role and school. It
 * shows progress, enqueues one Retrofit call, then hides progress and reports the events, an
 * unauthorized state, or a failure message with a retry that repeats the request. onDestroy
 * cancels the held call.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.calendar;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.calendar.CalendarResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarInteractorImpl implements CalendarInteractor {
    /**
     * Only the latest timeline request is kept; each getTimeline call overwrites it.
     */
    private Call<CalendarResponse> timelineResponseCall;

    @Override
    public void onDestroy() {
        if (timelineResponseCall != null){
            timelineResponseCall.cancel();
        }
    }

    @Override
    public void getTimeline(final String startDate,final String endDate, final Context context, final CallbackStatesCalendar callbackStatesCalendar) {

        callbackStatesCalendar.showProgress();
        // startDate and endDate are sent as given, with no parsing or order check here.
        timelineResponseCall = RestClient.getInstance().getApis().getCalendarEvents("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                startDate,
                endDate);

        timelineResponseCall.enqueue(new Callback<CalendarResponse>() {
            @Override
            public void onResponse(final Call<CalendarResponse> call, Response<CalendarResponse> response) {
                callbackStatesCalendar.hideProgress();
                // Success here is Retrofit's own isSuccessful, which is true for HTTP 2xx codes,
                // and the body is passed on as returned, possibly null.
                if (response.isSuccessful()){
                    callbackStatesCalendar.onTimelineResponse(response.body());
                }else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStatesCalendar.unAuthorized();
                }  else {
                    callbackStatesCalendar.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getTimeline(startDate,endDate, context, callbackStatesCalendar);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CalendarResponse> call, Throwable t) {
                callbackStatesCalendar.hideProgress();
                // Transport failures show the connection-error text; retrying calls getTimeline
                // again with the original dates and callback.
                callbackStatesCalendar.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getTimeline(startDate,endDate, context, callbackStatesCalendar);
                    }
                });
            }
        });
    }
}
