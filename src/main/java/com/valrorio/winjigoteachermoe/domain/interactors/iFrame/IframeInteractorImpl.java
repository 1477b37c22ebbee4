/*
 * Runs one Retrofit request for a course's page data and reports the result through the callback.
 * The request is built from the caller's course id and page type, plus the role and school read
 * from the saved user info. Progress is shown before the call and hidden on every outcome. A
 * usable body goes to onIframeData, an unauthorized reply goes to unAuthorized, and anything else
 * goes to failure with a listener that repeats the same request.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.iFrame;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.iframe.IframeData;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks the server for a course's SIS pages (pageType: the behaviour kind's ordinal). */
public class IframeInteractorImpl implements IframeInteractor {

    /**
     * Only the latest call is kept, so a retry replaces it and onDestroy cancels only the one
     * started last.
     */
    private Call<IframeData> callIframeData;

    @Override
    public void getIframeData(final long courseId, final int pageType, final Context context, final CallbackStatesIframe callback) {
        callback.showProgress();
        // The role and school are read at each call, so a retry uses whatever user info is saved
        // at that moment.
        callIframeData = RestClient.getInstance().getApis().getIframeData("WinjigoTeacher", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, courseId, pageType);
        callIframeData.enqueue(new Callback<IframeData>() {
            @Override
            public void onResponse(Call<IframeData> call, Response<IframeData> response) {
                callback.hideProgress();
                // A successful status with an empty body falls through to the general error
                // branch.
                if (ApiUtils.isSuccessfulResponse(response) && response.body() != null) {
                    callback.onIframeData(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), v -> getIframeData(courseId, pageType, context, callback));
                }
            }

            @Override
            public void onFailure(Call<IframeData> call, Throwable t) {
                callback.hideProgress();
                // A connection failure gets its own message, with the same retry listener.
                callback.failure(context.getString(R.string.msg_error_connection), v -> getIframeData(courseId, pageType, context, callback));
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callIframeData != null)
            callIframeData.cancel();
    }
}
