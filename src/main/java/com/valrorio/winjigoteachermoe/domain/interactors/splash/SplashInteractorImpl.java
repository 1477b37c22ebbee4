/*
 * Runs the splash startup checks as chained asynchronous Retrofit calls, reporting each outcome
 * through one SplashCallbackStates. getConfigurations checks the minimum app version and copies
 * server URLs into AppConstants. For a logged-in member it then goes to isMember when a school is
 * already stored, or straight to getInfo. isMember may clear the stored school before calling
 * getInfo, and getInfo saves the user info before loading school permissions, whose success ends
 * in onNext. Every failed step hands back a click listener that repeats that step, and onDestroy
 * cancels whatever calls the fields still hold.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.splash;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.permissions.PermissionsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.permissions.PermissionsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.configurations.ConfigurationsResponse;
import com.valrorio.winjigoteachermoe.domain.models.schools.IsMemberResponse;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashInteractorImpl implements SplashInteractor {
    /**
     * Created with the instance; its pending requests are cancelled through its own onDestroy
     * rather than a field here.
     */
    private PermissionsInteractor permissionsInteractor = new PermissionsInteractorImpl();

    /**
     * Each field keeps only the latest call of its kind, so a retry overwrites it and onDestroy
     * cancels just the most recent request.
     */
    private Call<UserInfo> callUserInfo;
    private Call<ConfigurationsResponse> callConfigurations;
    private Call<IsMemberResponse> callIsMember;

    @Override
    public void getInfo(final Context context, final SplashCallbackStates callbackStates) {
        // A stored school id selects the school-scoped endpoint, which also takes the stored role
        // id; without one the plain user-info endpoint is used. Both send the stored
        // authorization.
        if (Member.getUserInfo() != null && Member.getUserInfo().schoolId != null)
            callUserInfo = RestClient.getInstance().getApis().getUserInfoSchool("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        else
            callUserInfo = RestClient.getInstance().getApis().getUserInfo("WinjigoTeacher", Member.getInstance().getAuthorization());

        callUserInfo.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(final Call<UserInfo> call, Response<UserInfo> response) {

                if (ApiUtils.isSuccessfulResponse(response)) {

                    // The checks that follow run in a fixed order: an expired license wins over
                    // everything, then a missing role list, then a rejected policy, and only the
                    // last two outcomes store the info.
                    final UserInfo info = response.body();
                    // A successful response with no body is treated like a server error and
                    // offered for retry.
                    if (info == null) {
                        callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getInfo(context, callbackStates);
                            }
                        });
                        return;
                    }
                    /*
                     * Apply user license expiry logic
                     * if expired, report the expired license*/
                    if (info.settings.isUserLicenseExpire) {
                        callbackStates.licenseExpired();
                    }
                   /*
                    * Apply user role logic check if user is not assigned to a role
                    * if true, report the user as deactivated*/
                    else if (info.userRolesSchools == null || info.userRolesSchools.isEmpty()) {
                        callbackStates.userDeactivated();
                    }
                   /*
                    * Apply privacy policy logic check if user rejected the privacy policy
                    * if true, report the rejected privacy policy*/
                    else if (info.privacyPolicyStatus != null && !info.privacyPolicyStatus) {
                        // The rejected-policy branch stores the info before reporting; the expired
                        // and deactivated branches store nothing.
                        Member.getInstance().saveUserInfo(info);
                        callbackStates.onPrivacyPolicyStatusRejected();
                    } else if (info.userRolesSchools != null && !info.userRolesSchools.isEmpty()) {
                        // Saving must come first because getPermissionsList reads the school id
                        // from the stored user info.
                        Member.getInstance().saveUserInfo(info);
                        getPermissionsList(context, callbackStates);
                    } else {
                        callbackStates.unAuthorized();
                    }

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    // No retry listener is offered here, unlike the general error below.
                    callbackStates.unAuthorized();
                } else {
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
                // Transport failures show the connection message rather than the general one; the
                // retry reruns getInfo from the endpoint choice, so it re-reads whatever user info
                // is stored at that moment.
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
     * The flow moves on through onNext only from success. Unauthorized and failure results of the
     * permissions request are passed on, and a failure retries the permissions request.
     */
    private void getPermissionsList(final Context context, final SplashCallbackStates callbackStates) {
        // Permissions are requested for context type "School" using the stored school id, which
        // getInfo has just saved. The progress callbacks are empty, so this step drives no
        // progress display of its own.
        permissionsInteractor.getPermissionsList(context, "School", Member.getUserInfo().schoolId, new MainInteractor.ExtendedCallbackStates() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void unAuthorized() {
                callbackStates.unAuthorized();
            }

            @Override
            public void success(Object o) {
                // The success payload is ignored; reaching success is enough to move on.
                callbackStates.onNext();
            }

            @Override
            public void failure(String message, View.OnClickListener onClickListener) {
                // The listener supplied by the permissions interactor is dropped and replaced with
                // one that repeats getPermissionsList, so the retry starts again from this method.
                callbackStates.failure(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPermissionsList(context, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void getConfigurations(final Context context, final SplashCallbackStates callbackStates) {
        // Needs no authorization, so it can run before any login state is checked.
        callConfigurations = RestClient.getInstance().getApis().getConfigurations("WinjigoTeacher");
        callConfigurations.enqueue(new Callback<ConfigurationsResponse>() {
            @Override
            public void onResponse(final Call<ConfigurationsResponse> call, Response<ConfigurationsResponse> response) {

                if (ApiUtils.isSuccessfulResponse(response)) {

                    final ConfigurationsResponse config = response.body();
                    // A successful response with no body is treated like a server error and
                    // offered for retry.
                    if (config == null) {
                        callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getConfigurations(context, callbackStates);
                            }
                        });
                        return;
                    }

                    /*
                     * Apply Versions logic
                     * if the app version is below the minimum version,
                     * ask for an update*/
                    if ((config.minVersionAndroid != null && !config.minVersionAndroid.isEmpty())
                            && (Integer.parseInt("2.30.2".replace(".", "")) < Integer.parseInt(config.minVersionAndroid))) {

                        // The built-in version "2.30.2" loses its dots and becomes 2302. With
                        // minVersionAndroid "2400", 2302 < 2400, so an update is required and
                        // nothing is stored or started. With "2302" or lower, startup continues. A
                        // null or empty minimum skips the comparison.
                        callbackStates.shouldUpdate();
                    } else {
                        // Overrides whatever the server sent before the configuration is stored
                        // below.
                        config.pushNotifications = true;

                        // AUTH_URL and AUTH_ISSUER_URL both take authIssuerUrl; a null or empty
                        // value leaves the current constants as they are, and the same holds for
                        // the assessments URL.
                        if (config.authIssuerUrl != null && !config.authIssuerUrl.isEmpty()) {
                            AppConstants.AUTH_URL = config.authIssuerUrl;
                        }

                        if (config.authIssuerUrl != null && !config.authIssuerUrl.isEmpty()) {
                            AppConstants.AUTH_ISSUER_URL = config.authIssuerUrl;
                        }
                        if (config.assessmentBaseUrl != null && !config.assessmentBaseUrl.isEmpty()) {
                            AppConstants.ASSESSMENTS_BASE_URL = config.assessmentBaseUrl;
                        }

                        /*
                         * Apply User login logic
                         * if user is logged in, check the school membership or load the user info
                         * else continue to the next step*/
                        if (Member.getInstance().isLogin()) {
                            // Example: a logged-in member with school id stored goes to isMember;
                            // one without a stored school goes to getInfo; someone not logged in
                            // goes straight to onNext.
                            if (Member.getUserInfo() != null && Member.getUserInfo().schoolId != null)
                                isMember(context, callbackStates);
                            else
                                getInfo(context, callbackStates);
                        } else {
                            callbackStates.onNext();
                        }

                        // The configuration is kept both on the application object and in Member's
                        // saved data, and only when no update is required.
                        MyApplication.getInstance().setConfigurations(config);
                        Member.getInstance().saveConfigData(config);
                    }

                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getConfigurations(context, callbackStates);
                        }
                    });
                }
            }

            private boolean isChatCredentialsChanged(ConfigurationsResponse configOld, ConfigurationsResponse configNew) {
                return (configOld.quickBloxAppId == null) || (configOld.quickBloxAuthKey == null) || (configOld.quickBloxAuthSecret == null) || (configOld.quickBloxAccountKey == null) ||
                        !configOld.quickBloxAppId.equals(configNew.quickBloxAppId) || !configOld.quickBloxAuthKey.equals(configNew.quickBloxAuthKey) ||
                        !configOld.quickBloxAuthSecret.equals(configNew.quickBloxAuthSecret) || !configOld.quickBloxAccountKey.equals(configNew.quickBloxAccountKey);
            }


            @Override
            public void onFailure(Call<ConfigurationsResponse> call, Throwable t) {
                // The retry repeats the whole configuration request, including the version check.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getConfigurations(context, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void isMember(final Context context, final SplashCallbackStates callbackStates) {
        // Reads userId and schoolId from the stored user info, so that info must already exist.
        callIsMember = RestClient.getInstance().getApis().isMember("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().userId, Member.getUserInfo().schoolId);
        callIsMember.enqueue(new Callback<IsMemberResponse>() {
            @Override
            public void onResponse(final Call<IsMemberResponse> call, Response<IsMemberResponse> response) {

                if (ApiUtils.isSuccessfulResponse(response)) {
                    IsMemberResponse isMemberResponse = response.body();
                    // A missing body counts as still a member. Only an explicit false clears the
                    // role, school and user ids (to -1 and null), which makes getInfo choose the
                    // plain endpoint.
                    if (isMemberResponse != null && !isMemberResponse.IsSchoolMember) {
                        Member.getUserInfo().roleId = -1;
                        Member.getUserInfo().schoolId = null;
                        Member.getUserInfo().userId = -1;
                    }
                    // getInfo runs after every successful response, whether or not the member was
                    // cleared.
                    getInfo(context, callbackStates);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isMember(context, callbackStates);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<IsMemberResponse> call, Throwable t) {
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isMember(context, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // A null field means that request was never started, so there is nothing to cancel.
        if (callUserInfo != null)
            callUserInfo.cancel();
        if (callConfigurations != null)
            callConfigurations.cancel();
        if (callIsMember != null)
            callIsMember.cancel();
        if (permissionsInteractor != null)
            permissionsInteractor.onDestroy();
    }

}
