/*
 * Fetches the user's permission names for one context type and id, saves them through
 * PermissionsHandler and then hands the same list to the caller's success callback. A 401 goes to
 * unAuthorized, and any other outcome shows a message with a retry that repeats the whole request.
 * Only the latest call is held, for onDestroy to cancel.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.permissions;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PermissionsInteractorImpl implements PermissionsInteractor {

    private Call<List<String>> callPermissions;

    @Override
    public void getPermissionsList(final Context context, final String contextType, final String contextId,
                                   final ExtendedCallbackStates callbackStates) {
        callbackStates.showProgress();
        callPermissions = RestClient.getInstance().getApis().getPermissions("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, contextType, contextId);
        callPermissions.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    // An empty body means no permissions.
                    List<String> permissions = response.body() != null ? response.body() : new ArrayList<String>();
                    // The list is saved before success runs, so a caller reading
                    // PermissionsHandler inside its success callback already sees the new list.
                    PermissionsHandler.getInstance().setPermissions(permissions);
                    callbackStates.success(permissions);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry re-runs getPermissionsList, which builds a new call and
                            // shows progress again.
                            getPermissionsList(context, contextType, contextId, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                // Every failure, including a cancellation by onDestroy, hides progress and reports
                // the connection error with a retry.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPermissionsList(context, contextType, contextId, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // callPermissions is null until the first request.
        if (callPermissions != null)
            callPermissions.cancel();
    }
}
