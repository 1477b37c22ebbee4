/*
 * Fetches the basic info of one round from the REST API and reports to the caller's callback:
 * showProgress first, then hideProgress and one of onRefreshRoundBasicInfo, unAuthorized or
 * failure. The request runs asynchronously, so the method returns at once and results come later.
 * The field keeps the latest request so onDestroy can cancel it.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.roundbasicinfo;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoundBasicInfoInteractorImpl implements RoundBasicInfoInteractor {

    /**
     * Holds only the most recent request; calling getRoundBasicInfo again replaces it, so
     * onDestroy cancels just the newest one.
     */
    private Call<RoundBasicInfo> roundBasicInfoCall;

    @Override
    public void getRoundBasicInfo(final Context context, final long roundId, final RoundBasicInfoCallbackStates callbackStates) {

        callbackStates.showProgress();

        // Authorization, role and school id are read from Member each time this runs, so a retry
        // uses the current values; Member.getUserInfo() must not be null here.
        roundBasicInfoCall = RestClient.getInstance().getApis().getRoundBasicInfo("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);

        roundBasicInfoCall.enqueue(new Callback<RoundBasicInfo>() {
            @Override
            public void onResponse(Call<RoundBasicInfo> call, Response<RoundBasicInfo> response) {
                callbackStates.hideProgress();

                if (ApiUtils.isSuccessfulResponse(response)) {
                    RoundBasicInfo roundBasicInfo = response.body();
                    if (roundBasicInfo != null) {
                        callbackStates.onRefreshRoundBasicInfo(roundBasicInfo);
                    } else {
                        // A null body is still passed on, so onRefreshRoundBasicInfo must accept
                        // null.
                        callbackStates.onRefreshRoundBasicInfo(roundBasicInfo);
                    }

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry listener re-runs the whole method with the same round id, showing
                    // progress again and starting a new request.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getRoundBasicInfo(context, roundId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<RoundBasicInfo> call, Throwable t) {
                callbackStates.hideProgress();
                // Reached when no HTTP response arrived, such as a network error, so the
                // connection message is used.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getRoundBasicInfo(context, roundId, callbackStates);
                    }
                });
            }
        });

    }

    @Override
    public void onDestroy() {
        if (roundBasicInfoCall != null) {
            roundBasicInfoCall.cancel();
        }
    }
}
