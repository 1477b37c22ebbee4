/*
 * Fetches the unit sessions of a round, optionally including the final assessment, and reports
 * them through the caller's callbacks. The request is enqueued asynchronously. When it completes,
 * progress is hidden, then success, unauthorized, or a general error with retry is reported, and a
 * transport failure gets a connection error. The pending call is kept so onDestroy can cancel it.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.unitsession;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.UnitSessionResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitSessionInteractorImpl implements UnitSessionInteractor {

    /**
     * Replaced on every getUnitSessions call, so onDestroy cancels only the latest request.
     */
    private Call<UnitSessionResponse> unitSessionCall;

    @Override
    public void getUnitSessions(final Context context, final long roundId, final boolean includeFinalAssessment, final UnitSessionCallbackStates callbackStates) {
        callbackStates.showProgress();
        // roundId and includeFinalAssessment go to the server as given, after the role and school
        // ids from the Member singleton.
        unitSessionCall = RestClient
                .getInstance().getApis().getUnitSessions("WinjigoTeacher",
                        Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId,roundId,includeFinalAssessment);

        unitSessionCall.enqueue(new Callback<UnitSessionResponse>() {

            @Override
            public void onResponse(Call<UnitSessionResponse> call, Response<UnitSessionResponse> response) {

                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    UnitSessionResponse unitSessionResponse=response.body();
                    // Both branches make the same call, so a null body is forwarded to
                    // onRefreshUnitSessions as null rather than treated as an error.
                    if(unitSessionResponse!=null){
                        callbackStates.onRefreshUnitSessions(unitSessionResponse);

                    }else
                        callbackStates.onRefreshUnitSessions(unitSessionResponse);

                } else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();

                else {

                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry reruns the request with the same round id and flag, which
                            // shows progress again.
                            getUnitSessions(context,roundId,includeFinalAssessment,callbackStates);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<UnitSessionResponse> call, Throwable t) {

                // There is no cancellation check, so a call cancelled by onDestroy still reaches
                // hideProgress and the connection-error failure here.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getUnitSessions(context,roundId,includeFinalAssessment,callbackStates);
                    }
                });

            }
        });

    }


    @Override
    public void onDestroy() {

        if(unitSessionCall!=null)
            unitSessionCall.cancel();


    }
}
