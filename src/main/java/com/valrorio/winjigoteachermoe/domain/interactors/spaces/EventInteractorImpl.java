/*
 * Loads events from the REST API for a GetEventsRequest and reports through the callback:
 * showProgress, then hideProgress followed by onGetEventsComplete on a 200, unAuthorized on a 401,
 * or failure with a retry listener. The single field holds the latest call so onDestroy can cancel
 * it.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigoteachermoe.domain.models.spaces.GetEventsRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventInteractorImpl implements EventInteractor {

    /**
     * Holds only the most recent call; a second getEvents replaces it before onDestroy can reach
     * the first.
     */
    private Call<EventResponse> callGetEvents;

    @Override
    public void getEvents(final Context context, final InteractorCallbackEvent callback, final GetEventsRequest request) {
        callback.showProgress();
        // Authorization, role id and school id are read from Member when the call is built, and
        // the request object is passed unchanged.
        callGetEvents = RestClient.getInstance().getApis().getEvents("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request);
        callGetEvents.enqueue(new Callback<EventResponse>() {
            @Override
            public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                callback.hideProgress();
                // Only an exact 200 is success; any other status except 401, such as 204 or 500,
                // shows the general error with a retry.
                if (response.code() == 200) {
                    EventResponse eventResponse = response.body();
                    callback.onGetEventsComplete(eventResponse);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry re-runs getEvents with the same request object, and
                            // callGetEvents is replaced by the new call.
                            getEvents(context, callback, request);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<EventResponse> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getEvents(context, callback, request);
                    }
                });
            }
        });

    }

    @Override
    public void onDestroy() {
        if (callGetEvents != null)
            callGetEvents.cancel();

    }
}
