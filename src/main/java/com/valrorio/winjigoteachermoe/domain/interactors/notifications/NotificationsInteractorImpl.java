package com.valrorio.winjigoteachermoe.domain.interactors.notifications;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigoteachermoe.domain.models.notifications.NotificationsResponse;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;
import com.valrorio.winjigoteachermoe.utils.AppConstants;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches notifications and their unread counter for the current member's role and school, and can
 * mark all notifications seen. Every request calls showProgress first and hides progress on every
 * outcome. It then reports exactly one of success, unauthorized or failure to the caller.
 */
public class NotificationsInteractorImpl implements NotificationsInteractor {

    /**
     * Each field keeps only the most recently enqueued call of its kind. A new request or a retry
     * overwrites it, so onDestroy can cancel only that latest call.
     */
    private Call<NotificationsResponse> notificationsCall;
    private Call<Integer> notificationsCountCall;
    private Call<ResponseBody> setAllNotificationsToBeSeenCall;
    private Call<NotificationsResponse> notificationsMoreCall;

    /**
     * Loads the first page, sized by AppConstants.PAGE_SIZE_NOTIFICATIONS, and passes it to
     * onRefreshNotificationsList rather than to the "more" callback.
     */
    @Override
    public void getNotifications(final Context context,
                                 final NotificationsCallbackStates callbackStates) {

        callbackStates.showProgress();
        // getMoreNotifications passes the same null and true arguments; only the last argument
        // differs between the two requests.
        notificationsCall = RestClient.getInstance().getApis().getNotifications("WinjigoTeacher", Member.getInstance().getAuthorization()
                , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, null, true, AppConstants.PAGE_SIZE_NOTIFICATIONS);
        notificationsCall.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call,
                                   Response<NotificationsResponse> response) {
                callbackStates.hideProgress();
                // Whether a response counts as success is decided by ApiUtils. The unauthorized
                // case is checked before the generic error, so the caller handles it separately
                // and gets no retry offer.
                if (ApiUtils.isSuccessfulResponse(response)) {
                    NotificationsResponse response1 = response.body();
                    callbackStates.onRefreshNotificationsList(response1);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry listener re-runs this method with the same context and callback,
                    // so a retry shows progress again and replaces notificationsCall.
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getNotifications(context, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getNotifications(context, callbackStates);
                            }
                        });
                // Transport failures also post a NotificationsEvent with null on the default
                // EventBus, in addition to the failure callback. Server error responses do not
                // post it.
                EventBus.getDefault().post(new NotificationsEvent(null));
            }
        });
    }

    /**
     * Same request as getNotifications, except that reqNotifications takes the place of the page
     * size and the result goes to onRefreshMoreNotificationsList. Retries reuse the same
     * reqNotifications value.
     */
    @Override
    public void getMoreNotifications(final Context context, final int reqNotifications, final NotificationsCallbackStates callbackStates) {
        callbackStates.showProgress();
        notificationsMoreCall = RestClient.getInstance().getApis().getNotifications("WinjigoTeacher", Member.getInstance().getAuthorization()
                , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, null, true, reqNotifications);
        notificationsMoreCall.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call,
                                   Response<NotificationsResponse> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    NotificationsResponse response1 = response.body();
                    callbackStates.onRefreshMoreNotificationsList(response1);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getMoreNotifications(context, reqNotifications, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getMoreNotifications(context, reqNotifications, callbackStates);
                            }
                        });
                EventBus.getDefault().post(new NotificationsEvent(null));
            }
        });
    }

    /**
     * The counter arrives as a plain Integer body and is passed to onRefreshCounter unchanged.
     */
    @Override
    public void getNotificationsCounter(final Context context, final NotificationsCallbackStates callbackStates) {
        callbackStates.showProgress();
        notificationsCountCall = RestClient.getInstance().getApis().getNotificationsCounter("WinjigoTeacher", Member.getInstance().getAuthorization()
                , Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        notificationsCountCall.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call,
                                   Response<Integer> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    Integer integer = response.body();
                    callbackStates.onRefreshCounter(integer);
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getNotificationsCounter(context, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getNotificationsCounter(context, callbackStates);
                            }
                        });
                EventBus.getDefault().post(new NotificationsEvent(null));
            }
        });
    }

    /**
     * The response body is never read; success only triggers onSetAllNotificationsToBeSeenSuccess.
     * Unlike the three fetches, a connection failure here posts no NotificationsEvent.
     */
    @Override
    public void setAllNotificationsToBeSeen(final Context context, final NotificationsCallbackStates callbackStates) {
        callbackStates.showProgress();
        setAllNotificationsToBeSeenCall = RestClient.getInstance().getApis().setAllNotificationsToBeSeen("WinjigoTeacher", Member.getInstance().getAuthorization()
                , Member.getUserInfo().roleId, Member.getUserInfo().schoolId, null);
        setAllNotificationsToBeSeenCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    ResponseBody body = response.body();
                    callbackStates.onSetAllNotificationsToBeSeenSuccess();
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setAllNotificationsToBeSeen(context, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setAllNotificationsToBeSeen(context, callbackStates);
                            }
                        });
            }
        });
    }

    /**
     * Cancelling a Retrofit call that is still in flight makes it report through onFailure. The
     * failure path, including the EventBus post, can therefore still run after this method.
     */
    @Override
    public void onDestroy() {
        if (notificationsCall != null) notificationsCall.cancel();
        if (notificationsCountCall != null) notificationsCountCall.cancel();
        if(setAllNotificationsToBeSeenCall!=null) setAllNotificationsToBeSeenCall.cancel();
    }
}
