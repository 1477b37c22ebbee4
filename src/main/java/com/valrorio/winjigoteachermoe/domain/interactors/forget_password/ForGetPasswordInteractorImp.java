/*
 * Submits a password-reset request for an email address and maps the outcome onto
 * ForgetPassCallbackStates. Progress is shown first, then connectivity is checked. When offline,
 * the user gets a connection message with a listener that retries with the same email. Server and
 * transport failures give a message with a null listener, so no retry action is offered. The
 * enqueued call is stored so that onDestroy can cancel it.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.forget_password;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigoteachermoe.domain.models.forget_password.ForgetPasswordRequestModel;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForGetPasswordInteractorImp implements ForGetPasswordInteractor {
    /**
     * Latest reset request; each call replaces it, and onDestroy cancels only this one.
     */
    private Call<ChangePassResponse> forgetPassCall;

    @Override
    public void updatePassWord(final Context context, final String validEmail, final ForgetPassCallbackStates callbackStates) {
        // Progress is shown before the connectivity check, so the offline branch below must hide
        // it again.
        callbackStates.showProgress();
        if (Utils.isConnectingToInternet(context)) {
            ForgetPasswordRequestModel requestModel = new ForgetPasswordRequestModel();
            requestModel.email = validEmail;

            forgetPassCall = RestClient.getInstance().getApis().forgetPassword("WinjigoTeacher", requestModel);
            forgetPassCall.enqueue(new Callback<ChangePassResponse>() {
                @Override
                public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        ChangePassResponse changePassResponse = response.body();
                        // An HTTP success is not enough on its own; the body's succeeded flag
                        // decides the result. This expects response.body() to be non-null whenever
                        // the response counts as successful.
                        if (changePassResponse.succeeded) {
                            callbackStates.onSuccess();
                        } else {
                            // Shows only the first server error, for example errors ["Email not
                            // found", "x"] yields "Email not found". A null or empty list falls
                            // back to the general message.
                            if (changePassResponse.errors != null && changePassResponse.errors.size() > 0) {
                                String msg = changePassResponse.errors.get(0);
                                callbackStates.failure(msg, null);
                            } else {
                                callbackStates.failure(context.getString(R.string.msg_general_error), null);
                            }
                        }
                    } else {
                        // Non-successful HTTP responses, including unauthorized ones, all collapse
                        // into the general error with no retry action.
                        callbackStates.failure(context.getString(R.string.msg_general_error), null);
                    }
                }

                @Override
                public void onFailure(Call<ChangePassResponse> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), null);
                }
            });
        } else {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatePassWord(context, validEmail, callbackStates);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Null until updatePassWord has enqueued a request, which does not happen while offline.
        if (forgetPassCall != null) {
            forgetPassCall.cancel();
        }
    }
}
