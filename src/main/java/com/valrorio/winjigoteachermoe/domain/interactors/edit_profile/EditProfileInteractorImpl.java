/*
 * Sends profile-name, privacy-setting and account-reactivation requests through the shared
 * RestClient and reports each outcome to an EditProfileCallbackStates. All three follow one
 * pattern: check connectivity, show progress, and enqueue a Retrofit call kept in a field. On
 * response, progress is hidden and the result branches into success, unauthorized, or failure
 * using the server's error body as the message. Every failure carries a click listener that calls
 * the same method again with the same arguments, giving the UI a retry action. Successful name and
 * privacy changes are also written into the cached Member user info. onDestroy cancels the stored
 * calls, and the onFailure handlers ignore cancelled calls.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.edit_profile;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.edit_profile.EditProfileRequest;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileInteractorImpl implements EditProfileInteractor {

    /**
     * Latest editProfile request, kept so onDestroy can cancel it. Each new call replaces the
     * reference.
     */
    private Call<ResponseBody> callEditProfile;
    private Call<Boolean> callEditPrivacy;

    @Override
    public void editProfile(final Context context, final String firstName, final String lastName,
                            final EditProfileCallbackStates callback) {

        // When offline, progress was never shown, but hideProgress is still called so the UI ends
        // up in a non-loading state before the retryable error appears.
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editProfile(context, firstName, lastName, callback);
                }
            });
            return;
        }
        final EditProfileRequest requestModel = new EditProfileRequest();
        requestModel.firstName = firstName;
        requestModel.lastName = lastName;
        // This request changes only the names; the flag tells the server that no photo comes with
        // it.
        requestModel.isProfilePhotoUpdated = false;
        callback.showProgress();


        // Sends a fixed app name, the stored authorization, and the role and school ids from the
        // cached user info. This requires Member.getUserInfo() to be non-null here.
        callEditProfile = RestClient.getInstance().getApis().editProfile("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, requestModel);

        callEditProfile.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    // Updates the cached user in place and persists it only after the server
                    // accepts the change. fullName is rebuilt from the two parts, for example
                    // "Ana" and "Lee" become "Ana Lee".
                    UserInfo userModel = Member.getUserInfo();
                    userModel.basicProfileInfo.firstName = requestModel.firstName;
                    userModel.basicProfileInfo.lastName = requestModel.lastName;
                    userModel.basicProfileInfo.fullName = requestModel.firstName + " " + requestModel.lastName;
                    Member.getInstance().saveUserInfo(userModel);
                    callback.onEditProfileSuccess();

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();

                } else {
                    // The message stays empty if reading the error body throws IOException. The
                    // body is read as a string exactly once here.
                    String errorMessage = "";
                    ResponseBody responseBody = response.errorBody();
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callback.failure(errorMessage, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editProfile(context, firstName, lastName, callback);
                        }
                    });


                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A call cancelled by onDestroy ends here without touching the callback, so a
                // destroyed screen is never updated.
                if (call.isCanceled()) {
                    return;
                }
                callback.hideProgress();
                // A transport failure is reported as a connection error here. editPrivacy and
                // reactivate use the general error message instead.
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editProfile(context, firstName, lastName, callback);
                    }
                });

            }
        });
    }

    @Override
    public void editPrivacy(final Context context, final Boolean status, final EditProfileCallbackStates callback) {
        // Same offline handling as editProfile: no request is sent, and retry re-runs the call
        // with the same status.
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editPrivacy(context, status, callback);
                }
            });
            return;
        }
        callback.showProgress();
        callEditPrivacy = RestClient.getInstance().getApis().editPrivacy("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, status);

        callEditPrivacy.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                callback.hideProgress();
                // privacyPolicyStatus is cached only after a successful response, and the callback
                // receives the status that was requested.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    UserInfo userInfo = Member.getUserInfo();
                    userInfo.privacyPolicyStatus = status;
                    Member.getInstance().saveUserInfo(userInfo);
                    callback.onEditPrivacyComplete(status);

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();

                } else {
                    String errorMessage = "";
                    ResponseBody responseBody = response.errorBody();
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callback.failure(errorMessage, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editPrivacy(context, status, callback);
                        }
                    });


                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Cancelled calls are ignored, as in editProfile.
                if (call.isCanceled()) {
                    return;
                }
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editPrivacy(context, status, callback);
                    }
                });
            }
        });
    }

    /**
     * Latest reactivation request, kept for cancellation in onDestroy.
     */
    private Call<ResponseBody> reactivate;

    @Override
    public void reactivate(final Context context, final String email, final EditProfileCallbackStates callback) {
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reactivate(context, email, callback);
                }
            });
            return;
        }
        callback.showProgress();
        // Unlike the other two requests, this one sends only the authorization and the email,
        // without role or school ids.
        reactivate = RestClient.getInstance().getApis().reactivate("WinjigoTeacher",
                Member.getInstance().getAuthorization(), email);

        reactivate.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    // Success changes no cached user state; it only notifies the callback.
                    callback.onReactivateComplete();

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();

                } else {
                    String errorMessage = "";
                    ResponseBody responseBody = response.errorBody();
                    try {
                        errorMessage = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callback.failure(errorMessage, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reactivate(context, email, callback);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                callback.hideProgress();

                callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reactivate(context, email, callback);
                    }
                });


            }
        });
    }


    /**
     * Cancels outstanding profile, privacy and reactivation calls when the owner is destroyed.
     */
    @Override
    public void onDestroy() {
        // Each field is null until its request has been enqueued, for example when a method
        // returned early offline or was never called.
        if (callEditProfile != null) {
            callEditProfile.cancel();
        }
        if (callEditPrivacy != null) {
            callEditPrivacy.cancel();
        }
        if (reactivate != null) {
            reactivate.cancel();
        }

    }
}
