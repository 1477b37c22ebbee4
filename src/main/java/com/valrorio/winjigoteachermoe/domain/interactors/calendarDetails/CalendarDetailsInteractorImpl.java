/*
 * Sends one request for an event's details with the member's authorization, role and school. After
 * hiding progress it reports exactly one outcome: the body, unauthorized, or a failure whose retry
 * calls getEventDetails again with the same arguments.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.calendarDetails;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.calendarDeatils.CalendarDetailsResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads an event's details, as the calendar's interactor loads its timeline.
 */
public class CalendarDetailsInteractorImpl implements CalendarDetailsInteractor {
    /**
     * Holds the most recent call, the one onDestroy cancels.
     */
    private Call<CalendarDetailsResponse> detailsCall;

    @Override
    public void getEventDetails(final String eventId, final Context context, final CallbackStatesCalendarDetails callback) {
        callback.showProgress();
        detailsCall = RestClient.getInstance().getApis().getCalendarEventDetails("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, eventId);
        detailsCall.enqueue(new Callback<CalendarDetailsResponse>() {
            @Override
            public void onResponse(Call<CalendarDetailsResponse> call, Response<CalendarDetailsResponse> response) {
                callback.hideProgress();
                // Success here is Retrofit's own isSuccessful, any 2xx status; only non-2xx
                // responses are then checked for unauthorized.
                if (response.isSuccessful()) {
                    callback.onResponse(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    // The retry rebuilds the call from scratch, since a Retrofit Call cannot be
                    // enqueued twice.
                    callback.failure(context.getString(R.string.msg_general_error), v -> getEventDetails(eventId, context, callback));
                }
            }

            @Override
            public void onFailure(Call<CalendarDetailsResponse> call, Throwable t) {
                // Retrofit also calls this when the call is cancelled, so onDestroy leads here
                // too, with progress hidden and the connection message shown.
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), v -> getEventDetails(eventId, context, callback));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null until the first request; cancelling a call that has already finished has no effect.
        if (detailsCall != null) {
            detailsCall.cancel();
        }
    }
}
