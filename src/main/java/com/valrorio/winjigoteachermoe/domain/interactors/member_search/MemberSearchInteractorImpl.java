/*
 * Runs the member search and the role list for the signed-in user's school, each through its own
 * Retrofit call with the latest one held in a field. searchMembers cancels a search still in
 * flight before it starts a new one. On success it tells the caller whether the answer starts a
 * new list or extends one, judged by the request's skip. getRoles neither shows nor hides progress
 * and does not cancel an earlier roles call, and onDestroy cancels whichever of the two latest
 * calls exist.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.member_search;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MemberSearchResponse;
import com.valrorio.winjigoteachermoe.domain.models.members_search.MembersSearchRequest;
import com.valrorio.winjigoteachermoe.domain.models.members_search.Role;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberSearchInteractorImpl implements MemberSearchInteractor {
    private Call<MemberSearchResponse> callMembers;
    private Call<ArrayList<Role>> callRoles;

    @Override
    public void onDestroy() {
        // Either field can still be null if its request was never made.
        if (callMembers != null)
            callMembers.cancel();
        if (callRoles != null)
            callRoles.cancel();
    }

    @Override
    public void searchMembers(final Context context, final MembersSearchRequest request, final MemberCallbackStates callbackStates) {
        callbackStates.showProgress();
        // A newer search replaces the one still running, so a late answer can't overwrite its list.
        if (callMembers != null)
            callMembers.cancel();
        // The retry lambdas reuse the same request object, so a retry asks for the same page
        // again.
        callMembers = RestClient.getInstance().getApis().searchMembers("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, request);
        callMembers.enqueue(new Callback<MemberSearchResponse>() {
            @Override
            public void onResponse(Call<MemberSearchResponse> call, Response<MemberSearchResponse> response) {
                callbackStates.hideProgress();
                // A success with a null body falls through to the 401 check and otherwise ends as
                // a general error with a retry. For example, skip 0 goes to onRefreshMembers,
                // while skip 20 goes to onLoadMoreMembers.
                if (ApiUtils.isSuccessfulResponse(response) && response.body() != null) {
                    // The first page starts a new list; later pages are added to it.
                    if (request.skip == 0)
                        callbackStates.onRefreshMembers(response.body());
                    else
                        callbackStates.onLoadMoreMembers(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), view -> searchMembers(context, request, callbackStates));
            }

            @Override
            public void onFailure(Call<MemberSearchResponse> call, Throwable t) {
                // A search cancelled by a newer one ends here without hiding progress. The newer
                // search has already shown progress and hides it when its own answer arrives.
                if (call.isCanceled())
                    return;
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> searchMembers(context, request, callbackStates));
            }
        });
    }

    @Override
    public void getRoles(final Context context, final MemberCallbackStates callbackStates) {
        // Each getRoles replaces callRoles, so onDestroy cancels only the most recent roles
        // request.
        callRoles = RestClient.getInstance().getApis().getRoles("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId);
        callRoles.enqueue(new Callback<ArrayList<Role>>() {
            @Override
            public void onResponse(Call<ArrayList<Role>> call, Response<ArrayList<Role>> response) {
                if (ApiUtils.isSuccessfulResponse(response))
                    callbackStates.onRefreshRoles(response.body());
                else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();
                else
                    callbackStates.failure(context.getString(R.string.msg_general_error), view -> getRoles(context, callbackStates));
            }

            @Override
            public void onFailure(Call<ArrayList<Role>> call, Throwable t) {
                if (call.isCanceled())
                    return;
                // No progress was shown for roles, so a connection failure only reports the error
                // with a retry.
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> getRoles(context, callbackStates));
            }
        });
    }
}
