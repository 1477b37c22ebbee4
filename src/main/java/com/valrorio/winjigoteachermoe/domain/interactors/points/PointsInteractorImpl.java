/*
 * Requests the points with the user's authorization, role and school, then maps the answer to
 * onGetPointsComplete, unAuthorized, or a general error with a retry. Any failure, including a
 * cancellation, hides progress and reports a connection error with a retry. The latest call is
 * kept for onDestroy.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.points;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.points.AwardingSystemPoints;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the signed-in teacher's points and the awarding actions behind them. */
public class PointsInteractorImpl implements PointsInteractor {

    private Call<AwardingSystemPoints> callPoints;

    @Override
    public void getPoints(Context context, PointsCallbackStates callbackStates) {
        callbackStates.showProgress();
        // Each getPoints overwrites callPoints without cancelling the previous call.
        callPoints = RestClient.getInstance().getApis().getPoints("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        callPoints.enqueue(new Callback<AwardingSystemPoints>() {
            @Override
            public void onResponse(Call<AwardingSystemPoints> call, Response<AwardingSystemPoints> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onGetPointsComplete(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry repeats getPoints with the same context and callbacks, which
                    // builds a new call.
                    callbackStates.failure(context.getString(R.string.msg_general_error), view -> getPoints(context, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<AwardingSystemPoints> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> getPoints(context, callbackStates));
            }
        });
    }

    @Override
    public void onDestroy() {
        // callPoints is null until getPoints first runs.
        if (callPoints != null)
            callPoints.cancel();
    }
}
