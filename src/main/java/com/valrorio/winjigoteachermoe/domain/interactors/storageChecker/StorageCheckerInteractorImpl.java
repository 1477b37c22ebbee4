/*
 * Asks the server whether a file change fits the user's storage allowance and reports the answer
 * through CallbackStorageChecker, wrapping the request in showProgress and hideProgress. The
 * request sends the stored role and school ids with the caller's context type, context id, and new
 * and old file sizes.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.storageChecker;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.storageChecker.StorageAllowanceResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StorageCheckerInteractorImpl implements StorageCheckerInteractor {

    /**
     * Holds only the latest request, which onDestroy cancels.
     */
    private Call<StorageAllowanceResponse> callCheckStorage;

    @Override
    public void onDestroy() {
        /*
         * cancel pending http request on destroy view */
        if (callCheckStorage != null) {
            callCheckStorage.cancel();
        }
    }

    @Override
    public void checkStorage(final Context context, int contextType,
                             String contextId, long newFileSize,
                             long oldFileSize, final CallbackStorageChecker callbackStates) {
        // Both response paths call hideProgress first, so every outcome clears the progress shown
        // here.
        callbackStates.showProgress();
        callCheckStorage = RestClient.getInstance().getApis().CheckStorageStatus("WinjigoTeacher",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                contextType, contextId, newFileSize, oldFileSize);
        callCheckStorage.enqueue(new Callback<StorageAllowanceResponse>() {
            @Override
            public void onResponse(final Call<StorageAllowanceResponse> call,
                                   Response<StorageAllowanceResponse> response) {
                callbackStates.hideProgress();
                if (response.isSuccessful()) {
                    // The body is passed on as received and may be null.
                    callbackStates.onStorageChecked(response.body());
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    ResponseBody errorBody = response.errorBody();
                    String msg;
                    try {
                        // The server's error text is shown as-is; if reading it throws, including
                        // when there is no error body, the generic message is used. These server
                        // errors get no retry listener.
                        msg = errorBody.string();
                    } catch (Exception e) {
                        msg = context.getString(R.string.msg_general_error);
                    }
                    callbackStates.failure(msg, null);
                }
            }

            @Override
            public void onFailure(Call<StorageAllowanceResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retries with the same arguments as the failed request.
                                checkStorage(context, contextType, contextId, newFileSize, oldFileSize, callbackStates);
                            }
                        });
            }
        });
    }
}
