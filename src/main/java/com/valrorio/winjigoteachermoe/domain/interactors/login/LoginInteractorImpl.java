/*
 * Runs sign-in as a chain of asynchronous Retrofit calls. getToken stores the returned token in
 * Member and hands over to getInfo. getInfo checks the user info and, when it passes, saves it and
 * asks PermissionsInteractor for the school's permissions. The login flag is set in two places
 * only: after permissions arrive, or when the privacy policy is explicitly rejected. Server and
 * connection errors reach the screen through failure with a retry listener; wrong credentials get
 * no listener, and unauthorized replies go to unAuthorized. The last token and info calls are kept
 * so onDestroy can cancel them.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.login;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.permissions.PermissionsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.permissions.PermissionsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.token.TokenResponse;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets a token for email and password, then the user info, with the same licence, role and privacy
 * policy rules as SplashInteractorImpl.getInfo. Only a user who passes them is marked signed in.
 */
public class LoginInteractorImpl implements LoginInteractor {
    /**
     * Created with this interactor; onDestroy forwards to it so a pending permissions request is
     * stopped too.
     */
    private PermissionsInteractor permissionsInteractor = new PermissionsInteractorImpl();

    /**
     * The most recent token and info calls, held only so onDestroy can cancel them.
     */
    private Call<TokenResponse> callToken;
    private Call<UserInfo> callUserInfo;

    @Override
    public void getToken(final Context context, final String username, final String password, final LoginCallbackStates callbackStates) {
        callbackStates.showProgress();
        callToken = RestClient.getInstance().getApis().getToken("WinjigoTeacher", "password", username, password);
        callToken.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Progress is hidden before branching; on success getInfo shows it again at once.
                callbackStates.hideProgress();
                // The token must be present as well. A 2xx reply without accessToken gets the
                // general error with a retry.
                if (ApiUtils.isSuccessfulResponse(response) && response.body() != null && response.body().accessToken != null) {
                    // The token must be saved before getInfo runs, because getInfo reads its
                    // authorization from Member.
                    Member.getInstance().saveAuthData(response.body());
                    getInfo(context, callbackStates);
                } else if (response.code() == 400 || ApiUtils.isUnAuthorizedResponse(response)) {
                    // Wrong credentials: no retry, the user has to change them.
                    callbackStates.failure(errorMessage(response.errorBody(), context.getString(R.string.msg_invalid_login)), null);
                } else {
                    // Any other status, such as a 5xx, allows a retry with the same credentials.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getToken(context, username, password, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                // A cancelled call, for example one stopped by onDestroy, reports nothing and
                // leaves progress untouched.
                if (call.isCanceled())
                    return;
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getToken(context, username, password, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void getInfo(final Context context, final LoginCallbackStates callbackStates) {
        callbackStates.showProgress();
        // Uses the authorization stored by saveAuthData, either from getToken or from an earlier
        // external sign-in.
        callUserInfo = RestClient.getInstance().getApis().getUserInfo("WinjigoTeacher", Member.getInstance().getAuthorization());
        callUserInfo.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                final UserInfo info = response.body();
                // A body without settings is treated like a server error, because every later
                // check needs settings.
                if (ApiUtils.isSuccessfulResponse(response) && info != null && info.settings != null) {
                    // The checks run in order: licence, then roles, then privacy policy. For
                    // example, a user with an expired licence and no roles gets only
                    // licenseExpired. Nothing is saved in either of the first two cases.
                    if (info.settings.isUserLicenseExpire) {
                        callbackStates.hideProgress();
                        callbackStates.licenseExpired();
                    } else if (info.userRolesSchools == null || info.userRolesSchools.isEmpty()) {
                        callbackStates.hideProgress();
                        callbackStates.userDeactivated();
                    } else if (info.privacyPolicyStatus != null && !info.privacyPolicyStatus) {
                        // Signed in, but only the privacy policy screen is open to the user.
                        Member.getInstance().saveUserInfo(info);
                        // Only an explicit false reaches this branch; a null status takes the
                        // normal path. Here the user is marked signed in without any permissions
                        // being fetched.
                        Member.getInstance().setLogin(true);
                        callbackStates.hideProgress();
                        callbackStates.onPrivacyPolicyStatusRejected();
                    } else {
                        // getPermissionsList reads the school from the saved info.
                        Member.getInstance().saveUserInfo(info);
                        // Progress stays shown; it is hidden by the permissions callback below.
                        getPermissionsList(context, callbackStates);
                    }
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    // An expired or rejected token ends the flow without a retry listener.
                    callbackStates.hideProgress();
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getInfo(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                // As in getToken, a cancelled info call reports nothing.
                if (call.isCanceled())
                    return;
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getInfo(context, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Fetches the permissions for the "School" scope, using the school id from the info saved just
     * before. On success it marks the user signed in and reports onLoginSuccess; unAuthorized and
     * failure are passed on to the login callback. The failure's retry listener is the permissions
     * interactor's own and is passed through unchanged, so a retry does not request the token or
     * info again.
     */
    private void getPermissionsList(Context context, final LoginCallbackStates callbackStates) {
        permissionsInteractor.getPermissionsList(context, "School", Member.getUserInfo().schoolId, new MainInteractor.ExtendedCallbackStates() {
            // Left empty because the login screen's progress, shown by getInfo, is hidden by the
            // other three methods here.
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void unAuthorized() {
                callbackStates.hideProgress();
                callbackStates.unAuthorized();
            }

            @Override
            public void success(Object o) {
                // The login flag is set only after permissions succeed, so a failure at this step
                // leaves the user signed out even though the user info is already saved.
                Member.getInstance().setLogin(true);
                callbackStates.hideProgress();
                callbackStates.onLoginSuccess();
            }

            @Override
            public void failure(String message, View.OnClickListener onClickListener) {
                callbackStates.hideProgress();
                callbackStates.failure(message, onClickListener);
            }
        });
    }

    /**
     * The server's message from an OAuth-style error body, or the fallback.
     */
    private static String errorMessage(ResponseBody errorBody, String fallback) {
        try {
            // Reading the body consumes it. Any exception, such as an unreadable body, non-JSON
            // text, a JSON value that is not an object, or a non-string description, falls back.
            // For example, a body with an error_description field yields that text.
            JsonObject error = JsonParser.parseString(errorBody.string()).getAsJsonObject();
            // A JSON object without error_description also yields the fallback.
            if (error.has("error_description"))
                return error.get("error_description").getAsString();
        } catch (Exception ignored) {
        }
        return fallback;
    }

    @Override
    public void onDestroy() {
        // Each call is null-checked because either may never have started; cancelling makes its
        // onFailure return without calling back.
        if (callToken != null)
            callToken.cancel();
        if (callUserInfo != null)
            callUserInfo.cancel();
        if (permissionsInteractor != null)
            permissionsInteractor.onDestroy();
    }
}
