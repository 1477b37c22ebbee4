/*
 * Implements the two password operations as near twins. Each first checks connectivity, then shows
 * progress, sends one request with the member's authorization, role and school, and reports one
 * outcome. Both store their call in one shared field, which onDestroy cancels. Every failure path
 * offers a retry that calls the same method again with the same arguments, so the connectivity
 * check and progress run again on each attempt.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.change_pass;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the password change (current, new, confirmation) or the new local password, and hands the
 * server's answer (succeeded, or its error messages) to the callback.
 */
public class ChangePassInteractorImpl implements ChangePassInteractor {

    /**
     * Shared by editProfile and setPass; starting either one replaces the reference to whichever
     * ran before.
     */
    private Call<ChangePassResponse> call;

    @Override
    public void editProfile(final Context context, final String currentPassword, final String newPassword,
                            final String confirmPassword, final ChangePassCallbackStates callback) {
        // Connectivity is checked before anything is shown. When offline, the request is never
        // built and the user gets the connection error with a retry.
        if (!Utils.isConnectingToInternet(context)) {
            // Called even though this attempt never showed progress, so the receiver must accept
            // hideProgress without a prior showProgress.
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection),
                    v -> editProfile(context, currentPassword, newPassword, confirmPassword, callback));
            return;
        }
        callback.showProgress();
        // The three password strings are sent as given; newPassword and confirmPassword are not
        // compared here.
        call = RestClient.getInstance().getApis().changePassword("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, currentPassword, newPassword, confirmPassword);
        call.enqueue(new Callback<ChangePassResponse>() {
            @Override
            public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
                callback.hideProgress();
                // ApiUtils decides success, and the body, null included, goes straight to
                // onChangePassComplete.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callback.onChangePassComplete(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    // Other statuses get the general error text instead of the connection one; the
                    // retry resends the same three passwords.
                    callback.failure(context.getString(R.string.msg_general_error),
                            v -> editProfile(context, currentPassword, newPassword, confirmPassword, callback));
                }
            }

            @Override
            public void onFailure(Call<ChangePassResponse> call, Throwable t) {
                // Network errors, and a call cancelled by onDestroy, land here; either way
                // progress is hidden and the connection message shown.
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection),
                        v -> editProfile(context, currentPassword, newPassword, confirmPassword, callback));
            }
        });
    }

    @Override
    public void setPass(final Context context, final String newPassword, final String confirmPassword,
                        final ChangePassCallbackStates callback) {
        // Same connectivity gate as editProfile. setPass needs no current password, only the new
        // one and its confirmation.
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection),
                    v -> setPass(context, newPassword, confirmPassword, callback));
            return;
        }
        callback.showProgress();
        // Overwrites the shared field, so onDestroy cancels whichever of the two requests started
        // last.
        call = RestClient.getInstance().getApis().setPassword("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, newPassword, confirmPassword);
        call.enqueue(new Callback<ChangePassResponse>() {
            @Override
            public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    // Only this success callback differs from editProfile; unauthorized and
                    // failure handling are the same.
                    callback.onSetPassComplete(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error),
                            v -> setPass(context, newPassword, confirmPassword, callback));
                }
            }

            @Override
            public void onFailure(Call<ChangePassResponse> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection),
                        v -> setPass(context, newPassword, confirmPassword, callback));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null if neither method has sent a request yet, including when every attempt stopped at
        // the offline check.
        if (call != null) {
            call.cancel();
        }
    }
}
