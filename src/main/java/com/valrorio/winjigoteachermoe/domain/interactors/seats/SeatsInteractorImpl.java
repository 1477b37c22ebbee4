/*
 * Sends a seat arrangement to the server and reports the result to a callback through the same
 * progress, unauthorized and retryable-failure path as the other interactors. It first checks
 * connectivity and, when offline, fails at once without showing progress or building a request.
 * The reply has no body, so success is signalled only by onSaveSeatsSuccess. onDestroy cancels the
 * request held in the field.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.seats;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.seats.SeatSaveRequest;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeatsInteractorImpl implements SeatsInteractor {

    /**
     * Holds only the latest save request; it stays null until a save gets past the connectivity
     * check.
     */
    private Call<Void> saveSeatList;

    @Override
    public void saveSeats(final Context context, final SeatSaveRequest seatSaveRequest, final SeatsCallbackStates callbackStates) {

        // Offline case: failure is reported before this method returns, and the early return keeps
        // any request from being built.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveSeats(context, seatSaveRequest, callbackStates);
                }
            });
            return;
        }

        callbackStates.showProgress();
        saveSeatList = RestClient.getInstance().getApis().saveSeats(Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, seatSaveRequest);
        saveSeatList.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                callbackStates.hideProgress();

                // The response type is Void, so there is nothing to read; the status check alone
                // decides the outcome.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onSaveSeatsSuccess();
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // Each retry listener calls saveSeats from the top, so the connectivity check
                    // runs again before any new request.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveSeats(context, seatSaveRequest, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveSeats(context, seatSaveRequest, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if (saveSeatList != null)
            saveSeatList.cancel();
    }
}
