/*
 * Fetches the messaging token asynchronously and stores it. It creates a device id on first use,
 * then posts both to the server with the user's role and school. A successful response also marks
 * the member as subscribed. Every path ends in exactly one call to notifyRegistration: a token
 * failure, a failed response, a network failure or success.
 */
package com.valrorio.winjigoteachermoe.fcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import java.util.UUID;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers this device for push notifications: the messaging token and the device id that
 * unregisterNotification later names go to the server. The outcome is told by the local
 * "registrationComplete" broadcast, with a boolean "status" extra.
 */
public class MyFirebaseMessagingService {

    /**
     * Receivers filter on this action to hear the outcome, and notifyRegistration builds its
     * Intent with it.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    public void register(final Activity activity) {
        // The callbacks below capture only the application context, so they keep no reference to
        // the activity.
        final Context context = activity.getApplicationContext();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                notifyRegistration(context, false);
                return;
            }
            String token = task.getResult();
            Member.getInstance().savePNToken(token);
            // A saved id is reused, so repeated registrations send the same device id; a new one
            // is made only when none is stored.
            if (Member.getInstance().loadGUID() == null) {
                Member.getInstance().saveGUID(UUID.randomUUID().toString());
            }
            // The id is read back after the save above, so a newly created one is the value sent.
            RestClient.getInstance().getApis().registerNotification("WinjigoTeacher", Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId, Member.getUserInfo().schoolId, Member.getInstance().loadGUID(), token)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A failed response leaves the subscribed flag as it was, but still
                            // broadcasts false.
                            boolean registered = ApiUtils.isSuccessfulResponse(response);
                            if (registered) {
                                Member.getInstance().setSubscribedToPN(true);
                            }
                            notifyRegistration(context, registered);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            notifyRegistration(context, false);
                        }
                    });
        });
    }

    private void notifyRegistration(Context context, boolean status) {
        // LocalBroadcastManager delivers only to receivers registered with it inside this process.
        Intent intent = new Intent(REGISTRATION_COMPLETE);
        intent.putExtra("status", status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
