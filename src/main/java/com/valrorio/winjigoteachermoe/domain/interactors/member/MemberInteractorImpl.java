/*
 * Fetches a round's members and reports the result to the caller's callbacks: the members on
 * success, unAuthorized on 401, and otherwise an error message with a retry. A newer getMembers
 * replaces the stored call without cancelling the earlier one, which can still answer.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.member;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.member.MembersResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads a round's students; the latest call is kept so onDestroy can cancel it. */
public class MemberInteractorImpl implements MemberInteractor {

    private Call<MembersResponse> membersCall;

    @Override
    public void getMembers(final Context context, final long roundId, final MemberCallbackStates callbackStates) {
        callbackStates.showProgress();
        // roundId is sent as a long, and role and school are read from the stored user info each
        // time a request is made.
        membersCall = RestClient.getInstance().getApis().getMembers("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, roundId);
        membersCall.enqueue(new Callback<MembersResponse>() {
            @Override
            public void onResponse(Call<MembersResponse> call, Response<MembersResponse> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onRefreshMembers(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry calls getMembers again with the same arguments, which shows
                    // progress again and builds a fresh call.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getMembers(context, roundId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<MembersResponse> call, Throwable t) {
                // A cancelled call returns before hideProgress, so it leaves the progress shown by
                // getMembers as it is. A real connection failure hides progress and offers a
                // retry.
                if (call.isCanceled()) {
                    return;
                }
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMembers(context, roundId, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // membersCall is null until the first getMembers, so onDestroy before any request does
        // nothing.
        if (membersCall != null) {
            membersCall.cancel();
        }
    }
}
