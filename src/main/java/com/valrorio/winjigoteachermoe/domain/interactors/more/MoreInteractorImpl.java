/*
 * Runs the shared "More" screen actions for the signed-in user: sign-out with push unregistration,
 * language change, profile picture upload, push subscribe and unsubscribe, clearing downloaded
 * files, refreshing user info, disconnectZoom and account deactivation. Most network actions check
 * connectivity, show progress, and enqueue a Retrofit call built from a fixed client string plus
 * the authorization, role and school cached in Member. They report back through CallbackStatesMore
 * as a success hook, unAuthorized, or failure with a retry lambda that re-invokes the same method
 * with the same arguments. Profile pictures go through a background Base64 encoding task, then the
 * upload, then loadUserInfo. Pending calls and tasks are kept in fields so that onDestroy can
 * cancel them.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.more;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response.DeleteAccountResponse;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.UnregisterGCMListener;
import com.valrorio.winjigoteachermoe.domain.interactors.chatSdk.ChatSdkInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.tasks.EncodeImageFileTask;
import com.valrorio.winjigoteachermoe.domain.interactors.tasks.EncodeImageTask;
import com.valrorio.winjigoteachermoe.domain.interactors.tasks.TaskCallback;
import com.valrorio.winjigoteachermoe.domain.models.EditProfilePictureRequest;
import com.valrorio.winjigoteachermoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.RealmUtils;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Responsible for handling common between roles functionalities such as logout, change language, edit
 * profile picture and subscribe to push notifications.
 */

public class MoreInteractorImpl implements MoreInteractor, UnregisterGCMListener {

    /**
     * Log tag; only UnregisterGCMTask writes with it.
     */
    private static final String TAG = MoreInteractorImpl.class.getName();
    /**
     * Each field is overwritten on every call of its method, so only the most recent request of
     * each kind can be cancelled in onDestroy.
     */
    private Call<ResponseBody> callUnregister, callSubscribe, callUnSubscribe;
    /**
     * Set by loadUserInfo to whichever of the two user-info endpoints it picked.
     */
    private Call<UserInfo> callUserInfo;
    /**
     * Shares its name with the disconnectZoom method; the field holds only the pending request.
     */
    private Call<ResponseBody> disconnectZoom;
    /**
     * Kept so onDestroy can cancel a file encoding that is still running.
     */
    private EncodeImageFileTask encodeImageFileTask;
    private EncodeImageTask encodeImageTask;
    private ChatSdkInteractor chatSdkInteractor;
    /**
     * Pending deactivation request, cancelled in onDestroy.
     */
    private Call<DeleteAccountResponse> deactivateUser;


    @Override
    public void unregisterPushNotification(final Context context, final CallbackStatesMore callbackStates) {
        if (Utils.isConnectingToInternet(context)) {
            callbackStates.showProgress();
            // With no stored GUID there is no value for the server unregister request, so the flow
            // jumps straight to deleting the Firebase instance ID.
            if (Member.getInstance().loadGUID() == null) {
                new UnregisterGCMTask(context,callbackStates).execute();
            } else {
                callUnregister = RestClient.getInstance().getApis().unregisterNotification("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, Member.getInstance().loadGUID());
                callUnregister.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (ApiUtils.isSuccessfulResponse(response)) {
                            // disconnect from zoom.
                            disconnectZoom(context,callbackStates);

                            // The push toggle is turned off as soon as the server confirms, before
                            // the local Firebase step has finished.
                            callbackStates.disablePN();

                            // Runs alongside the disconnectZoom request started above. Both are
                            // asynchronous, so their callbacks can arrive in either order.
                            new UnregisterGCMTask(context,callbackStates).execute();
                        } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                            callbackStates.hideProgress();
                            callbackStates.unAuthorized();
                        } else {
                            callbackStates.hideProgress();
                            // The server's error text becomes the failure message. If reading it
                            // throws, the user sees an empty message instead.
                            ResponseBody errorBody = response.errorBody();
                            String msg;
                            try {
                                // OkHttp's ResponseBody.string() consumes the body, so it can be
                                // read only once per response.
                                msg = errorBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                msg = "";
                            }
                            callbackStates.failure(msg, (v) -> unregisterPushNotification(context, callbackStates));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callbackStates.hideProgress();
                        // Transport failures show the exception's own message here, unlike most
                        // other actions, which show a fixed string resource.
                        callbackStates.failure(t.getMessage(), (v) -> unregisterPushNotification(context, callbackStates));
                    }
                });
            }
        } else {
            // hideProgress is sent even though showProgress never ran on this path, so the view
            // must accept a hide with no matching show.
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> unregisterPushNotification(context, callbackStates));
        }
    }

    @Override
    public void changeLanguage(final Context context, int option, final CallbackStatesMore callbackStates) {
        if (Utils.isConnectingToInternet(context)) {
            callbackStates.showProgress();
            RestClient.getInstance().getApis().changeLanguage("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, Utils.getLanguage(option)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    callbackStates.hideProgress();
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // Reads the cached UserInfo, changes only settings.prefferedLanguage, and
                        // saves it back, so all other cached fields stay as they were.
                        UserInfo userInfo = Member.getUserInfo();
                        userInfo.settings.prefferedLanguage = Utils.getLanguage(option);
                        Member.getInstance().saveUserInfo(userInfo);
                        callbackStates.onChangeLanguageSuccess();
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.hideProgress();
                        // onLanguageFail comes before failure, so the view can undo the chosen
                        // option before showing the error and retry action.
                        callbackStates.onLanguageFail();
                        ResponseBody errorBody = response.errorBody();
                        String msg;
                        try {
                            msg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            msg = "";
                        }
                        callbackStates.failure(msg, (v) -> changeLanguage(context, option, callbackStates));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callbackStates.hideProgress();
                    // Any transport failure shows the general error string rather than the
                    // exception message.
                    callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> changeLanguage(context, option, callbackStates));
                }
            });
        } else {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> changeLanguage(context, option, callbackStates));
        }
    }

    @Override
    public void imageToBase64(final Context context, final String imagePath, final CallbackStatesMore callbackStates) {
        callbackStates.showProgress();
        // An empty path skips encoding and sends an empty Base64 value in the upload request.
        if (imagePath.isEmpty())
            updateProfileImage(context, "", callbackStates);
        else {
            // The callback delivers the encoded string on success. Failure offers a retry that
            // restarts the encoding from the same path.
            encodeImageFileTask = new EncodeImageFileTask(new TaskCallback() {
                @Override
                public void onTaskSuccess(String object) {
                    updateProfileImage(context, object, callbackStates);
                }

                @Override
                public void onTaskFailed() {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> imageToBase64(context, imagePath, callbackStates));
                }
            });

            // A new task object is built on every call, because an AsyncTask instance can be
            // executed only once.
            encodeImageFileTask.execute(imagePath);
        }
    }

    @Override
    public void imageToBase64(Context context, Bitmap imageBitmap, CallbackStatesMore callbackStates) {
        callbackStates.showProgress();
        encodeImageTask = new EncodeImageTask(new TaskCallback() {
            @Override
            public void onTaskSuccess(String object) {
                updateProfileImage(context, object, callbackStates);
            }

            @Override
            public void onTaskFailed() {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> imageToBase64(context, imageBitmap, callbackStates));
            }
        });
        encodeImageTask.execute(imageBitmap);
    }

    @Override
    public void updateProfileImage(final Context context, final String base64Image, final CallbackStatesMore callbackStates) {
        if (Utils.isConnectingToInternet(context)) {
            EditProfilePictureRequest request = new EditProfilePictureRequest();
            // The file name is always "profile.jpg", whatever format the source image had.
            request.imageName = "profile.jpg";
            request.imageBase64Representation = base64Image;
            // When called from imageToBase64, progress was already shown there, so the view
            // receives a second show.
            callbackStates.showProgress();
            RestClient.getInstance().getApis().editProfilePicture("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, request).enqueue(new Callback<UserInfo>() {
                @Override
                public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        UserInfo userInfo = response.body();
                        UserInfo updatedUserInfo = Member.getUserInfo();
                        // Only basicProfileInfo is taken from the response; settings and the other
                        // cached fields are kept from the local copy.
                        updatedUserInfo.basicProfileInfo = userInfo.basicProfileInfo;
                        Member.getInstance().saveUserInfo(updatedUserInfo);
                        // Chained refresh so the cache holds the server's full view after the
                        // change.
                        loadUserInfo(context, callbackStates);
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.hideProgress();
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.hideProgress();
                        ResponseBody errorBody = response.errorBody();
                        String msg;
                        try {
                            msg = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            msg = "";
                        }
                        // The retry resends the same already-encoded string, so encoding is not
                        // repeated.
                        callbackStates.failure(msg, (v) -> updateProfileImage(context, base64Image, callbackStates));
                    }
                }

                @Override
                public void onFailure(Call<UserInfo> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> updateProfileImage(context, base64Image, callbackStates));
                }
            });
        } else {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> updateProfileImage(context, base64Image, callbackStates));
        }
    }

    @Override
    public void subscribePN(final Context context, CallbackStatesMore callbackStates) {
        if (Utils.isConnectingToInternet(context)) {
            callbackStates.showProgress();
            callSubscribe = RestClient.getInstance().getApis().subscribeNotification("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
            callSubscribe.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The subscription flag is persisted in Member only after the server
                        // confirms.
                        Member.getInstance().setSubscribedToPN(true);
                        callbackStates.enablePN();
                        if (MyApplication.getInstance().getConfigurations().isChatEnabled) {
                            callbackStates.hideProgress();
                        } else {
                            callbackStates.hideProgress();
                        }
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.hideProgress();
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.hideProgress();
                        // Server errors show the general message here, not the response's error
                        // body.
                        callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> subscribePN(context, callbackStates));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callbackStates.hideProgress();
                    // Any transport failure is reported with the connection-error string.
                    callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> subscribePN(context, callbackStates));
                }
            });
        } else {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> subscribePN(context, callbackStates));
        }
    }

    @Override
    public void unSubscribePN(final Context context, CallbackStatesMore callbackStates) {
        if (Utils.isConnectingToInternet(context)) {
            callbackStates.showProgress();
            callUnSubscribe = RestClient.getInstance().getApis().unSubscribeNotification("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
            callUnSubscribe.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (ApiUtils.isSuccessfulResponse(response)) {
                        // The local flag changes only after the server accepts the unsubscribe.
                        Member.getInstance().setSubscribedToPN(false);
                        callbackStates.disablePN();
                        if (MyApplication.getInstance().getConfigurations().isChatEnabled) {
                            callbackStates.hideProgress();
                        } else {
                            callbackStates.hideProgress();
                        }
                    } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                        callbackStates.hideProgress();
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.hideProgress();
                        callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> unSubscribePN(context, callbackStates));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> unSubscribePN(context, callbackStates));
                }
            });
        } else {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> unSubscribePN(context, callbackStates));
        }
    }

    @Override
    public void clearCachedFiles(Context context, CallbackStatesMore callbackStates) {
        File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        try {
            // Commons-io cleanDirectory removes everything inside the app's external Downloads
            // folder but keeps the folder itself.
            FileUtils.cleanDirectory(fileDir);
            RealmUtils.deleteAllMaterialFiles();
            // Success is reported only after both the files and the Realm records have been
            // cleared.
            callbackStates.clearCacheSuccess();
        } catch (Exception e) {
            // Any exception, from file I/O or from Realm, goes to the same failure hook with no
            // message.
            callbackStates.clearCacheFail();
        }
    }

    @Override
    public void loadUserInfo(Context context, CallbackStatesMore callbackStates) {
        // The school-scoped endpoint is used only when a cached user with a schoolId exists.
        // Otherwise the plain endpoint with just authorization is called, which also covers an
        // empty cache.
        if (Member.getUserInfo() != null && Member.getUserInfo().schoolId != null) {
            callUserInfo = RestClient.getInstance().getApis().getUserInfoSchool("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        } else {
            callUserInfo = RestClient.getInstance().getApis().getUserInfo("WinjigoTeacher", Member.getInstance().getAuthorization());
        }
        callUserInfo.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    UserInfo userInfo = response.body();
                    // The whole response body replaces the cached UserInfo.
                    Member.getInstance().saveUserInfo(userInfo);
                    callbackStates.onLoadUserInfo();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), view -> loadUserInfo(context, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> loadUserInfo(context, callbackStates));
            }
        });
    }

    @Override
    public void disconnectZoom(Context context, CallbackStatesMore callbackStates) {
        disconnectZoom = RestClient.getInstance().getApis().disconnectZoom("WinjigoTeacher", Member.getInstance().getAuthorization());
        disconnectZoom.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Progress is hidden as soon as this reply arrives, even when it was started
                // during sign-out and the Firebase step is still running.
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    callbackStates.signOutZoomSuccess();
                } else {
                    // The retry repeats only this request, not the whole sign-out.
                    callbackStates.failure(context.getString(R.string.msg_general_error), view -> disconnectZoom(context, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), view -> disconnectZoom(context, callbackStates));
            }
        });
    }

    @Override
    public void deactivateAccount(Context context, CallbackStatesMore callbackStates) {
        if (Utils.isConnectingToInternet(context)) {
            callbackStates.showProgress();
            deactivateUser = RestClient
                    .getInstance()
                    .getApis()
                    .deactivateUser("WinjigoTeacher", Member.getInstance().getAuthorization());
            deactivateUser.enqueue(new Callback<DeleteAccountResponse>() {
                @Override
                public void onResponse(Call<DeleteAccountResponse> call, Response<DeleteAccountResponse> response) {
                    // Uses Retrofit's isSuccessful and a literal 401 check directly, instead of
                    // the ApiUtils helpers used elsewhere.
                    if (response.isSuccessful()) {
                        callbackStates.hideProgress();
                        // The response body may be null on a successful status with no content,
                        // and it is handed on unchanged.
                        callbackStates.onUserDeactivated(response.body());
                    } else if (response.code() == 401) {
                        callbackStates.hideProgress();
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.hideProgress();
                        // Both non-401 error statuses and transport errors offer the same retry,
                        // which starts a fresh deactivation request.
                        callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> deactivateAccount(context, callbackStates));
                    }
                }

                @Override
                public void onFailure(Call<DeleteAccountResponse> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> deactivateAccount(context, callbackStates));
                }
            });
        } else {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), (v) -> deactivateAccount(context, callbackStates));
        }
    }

    @Override
    public void onDestroy() {
        if (callUnregister != null) callUnregister.cancel();
        if (callSubscribe != null) callSubscribe.cancel();
        if (callUnSubscribe != null) callUnSubscribe.cancel();
        if (disconnectZoom != null) disconnectZoom.cancel();
        if (callUserInfo != null) callUserInfo.cancel();
        if (deactivateUser != null) deactivateUser.cancel();
        if (encodeImageTask != null) encodeImageTask.cancel(true);
        if (encodeImageFileTask != null) encodeImageFileTask.cancel(true);
    }



    @Override
    public void onUnregisterGCM(boolean status) {

    }

    /**
     * Final step of sign-out. It deletes the Firebase instance ID on a worker thread, then handles
     * the result on the main thread. Local user data is removed only if the deletion succeeded.
     */
    private class UnregisterGCMTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * The view callbacks and context are held for onPostExecute, which reports the result and
         * builds the error message.
         */
        private MoreInteractor.CallbackStatesMore callbackStates;
        private Context context;

        public UnregisterGCMTask(Context context, MoreInteractor.CallbackStatesMore callbackStates) {
            this.context = context;
            this.callbackStates = callbackStates;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // deleteInstanceId is a blocking network call, which is why it runs in
                // doInBackground. An IOException maps to false; other exceptions are not caught
                // here.
                FirebaseInstanceId.getInstance().deleteInstanceId();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean status) {
            Log.i(TAG, "GCM unregister: " + status);
            // Progress is hidden whatever the outcome, before success or failure is reported.
            callbackStates.hideProgress();
            if (status) {
                // User data is cleared before signOutSuccess, so the view already sees a
                // signed-out state when it reacts.
                Member.getInstance().removeUserData();
                callbackStates.signOutSuccess();
            } else {
                // The retry builds a new task because an AsyncTask can be executed only once. It
                // repeats only the Firebase deletion, not the server unregister.
                callbackStates.failure(context.getString(R.string.msg_general_error), (v) -> new UnregisterGCMTask(context,callbackStates).execute());
            }
        }
    }

}
