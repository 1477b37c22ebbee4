/*
 * Fetches Teams file listings over Retrofit and hands each result to the caller's callbacks,
 * either the top level for a course or one folder by drive and item id. Each request shows
 * progress and is enqueued asynchronously. When it completes, progress is hidden and the caller
 * gets success, an unauthorized response, or an error with a retry listener that reruns the same
 * request. Both requests store their call in one field, which onDestroy cancels.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.teamsResources;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles.TeamsFilesResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamsResourcesInteractorImpl implements TeamsResourcesInteractor {
    /**
     * Holds only the most recently started request. Starting one method while the other is pending
     * replaces the reference, so onDestroy cancels just the newer call.
     */
    private Call<TeamsFilesResponse> callTeamsResources;

    @Override
    public void onDestroy() {
        // In Retrofit a cancelled call still reports to onFailure; both requests ignore it there.
        if (callTeamsResources != null) callTeamsResources.cancel();
    }

    @Override
    public void getTeamsResources(final Context context, final int courseId,
                                  final TeamsResCallbackStates callbackStates) {
        // Progress is shown before the request, and every callback path hides it again except a
        // cancelled failure, which returns early.
        callbackStates.showProgress();
        // The request is identified by the authorization token, role id and school id from the
        // Member singleton, plus the fixed client name and the course id.
        callTeamsResources = RestClient
                .getInstance().getApis().getTeamsFileResources("WinjigoTeacher",
                        Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId, courseId);

        callTeamsResources.enqueue(new Callback<TeamsFilesResponse>() {

            @Override
            public void onResponse(final Call<TeamsFilesResponse> call, Response<TeamsFilesResponse> response) {

                // Hidden first so the indicator clears on success, unauthorized and error alike.
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onTeamsResourcesRetrieved(response.body());

                } else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();

                else {

                    // Any response that is neither successful nor unauthorized gets the general
                    // error. The retry listener calls this method again with the same captured
                    // arguments, which shows progress again and replaces the stored call.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getTeamsResources(context, courseId, callbackStates);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<TeamsFilesResponse> call, Throwable t) {

                // A call cancelled by onDestroy stops here, so no progress or failure callback
                // reaches the caller after onDestroy.
                if (call.isCanceled()) return;
                callbackStates.hideProgress();
                // Transport failures get the connection message, which keeps them apart from
                // non-success HTTP responses handled in onResponse.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTeamsResources(context, courseId, callbackStates);
                    }
                });

            }
        });
    }

    @Override
    public void getTeamsFolderDetails(final Context context, final String driveId,
                                      final String itemId, final TeamsResCallbackStates callbackStates) {
        callbackStates.showProgress();
        // Uses the same headers as the course listing but is addressed by drive and item id. The
        // reply has the same type, so folder contents also arrive through
        // onTeamsResourcesRetrieved.
        callTeamsResources = RestClient
                .getInstance().getApis().getTeamsFolderContent("WinjigoTeacher",
                        Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                        Member.getUserInfo().schoolId, driveId, itemId);

        callTeamsResources.enqueue(new Callback<TeamsFilesResponse>() {

            @Override
            public void onResponse(final Call<TeamsFilesResponse> call, Response<TeamsFilesResponse> response) {

                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.onTeamsResourcesRetrieved(response.body());

                } else if (ApiUtils.isUnAuthorizedResponse(response))
                    callbackStates.unAuthorized();

                else {

                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getTeamsFolderDetails(context, driveId, itemId, callbackStates);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<TeamsFilesResponse> call, Throwable t) {

                // Same early return, so a cancelled folder request reports nothing.
                if (call.isCanceled()) return;
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTeamsFolderDetails(context, driveId, itemId, callbackStates);
                    }
                });

            }
        });
    }
}
