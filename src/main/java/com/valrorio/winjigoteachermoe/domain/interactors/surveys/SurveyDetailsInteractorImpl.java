/*
 * Loads the questions of one survey instance, submits the completed answers and keeps unfinished
 * answers as JSON in preferences. The network methods check connectivity first, then show
 * progress, store their enqueued call in a field and map the reply to the success, unauthorized or
 * retryable failure callbacks; onDestroy cancels both stored calls. The draft methods share one
 * key built from a fixed prefix and the instance id, so saving, reading and clearing must use the
 * same id to reach the same entry.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.surveys;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyInfoResponse;
import com.valrorio.winjigoteachermoe.domain.models.surverys.answering.SurveyQuestion;
import com.valrorio.winjigoteachermoe.utils.PreferencesManager;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.lang.reflect.Type;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyDetailsInteractorImpl implements SurveyDetailsInteractor {

    /**
     * The load and submit requests are kept apart so starting one does not overwrite the other,
     * and onDestroy cancels each that is set.
     */
    private Call<SurveyInfoResponse> gettingSurveyInfoCall;
    private Call<Boolean> addSurveyResponseCall;
    private static final String TAG = "SurveyDetails";

    /**
     * Prefix of the draft key: instance 42 is stored under PREF_SURVEY_QUESTIONS_42.
     */
    private final String PREF_SURVEY_QUESTIONS = "PREF_SURVEY_QUESTIONS_";

    public SurveyDetailsInteractorImpl() {
    }

    @Override
    public void saveQuestions(Context context, Map<Long, SurveyQuestion> surveyQuestions, long instanceId) {
        Gson gson = new Gson();
        // The whole map is serialized into one string, so each save writes the complete set of
        // answers, not just the changed ones.
        String obj = gson.toJson(surveyQuestions);
        PreferencesManager.getInstance().put(PREF_SURVEY_QUESTIONS + instanceId, obj);
    }

    @Override
    public Map<Long, SurveyQuestion> getSavedQuestions(Context context, long instanceId) {
        Gson gson = new Gson();
        String json = PreferencesManager.getInstance().getString(PREF_SURVEY_QUESTIONS + instanceId);
        // Stays null when the stored string is null, so callers must handle a null map.
        Map<Long, SurveyQuestion> surveyQuestions = null;
        if (json != null) {
            // The TypeToken keeps the generic key and value types, so Gson turns the JSON object
            // keys, which are strings, back into Long ids.
            Type type = new TypeToken<Map<Long, SurveyQuestion>>() {
            }.getType();
            surveyQuestions = gson.fromJson(json, type);
        }
        return surveyQuestions;
    }


    @Override
    public void clearSavedQuestions(Context context, long instanceId) {
        // Removal only happens when the key exists, so clearing an instance that never saved a
        // draft does nothing.
        if (PreferencesManager.getInstance().has(PREF_SURVEY_QUESTIONS + instanceId))
            PreferencesManager.getInstance().remove(PREF_SURVEY_QUESTIONS + instanceId);
    }

    @Override
    public void getSurveyInfo(final Context context, final Long instanceId, final SurveyDetailsCallbackStates callback) {
        // When offline, a connection error with retry is shown and the method returns before any
        // request is sent.
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSurveyInfo(context, instanceId, callback);
                }
            });
            return;
        }
        callback.showProgress();


        gettingSurveyInfoCall = RestClient.getInstance().getApis().getSurveyInfo("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, instanceId);


        gettingSurveyInfoCall.enqueue(new Callback<SurveyInfoResponse>() {
            @Override
            public void onResponse(Call<SurveyInfoResponse> call, Response<SurveyInfoResponse> response) {
                callback.hideProgress();
                if (response.isSuccessful()) {
                   Log.d(TAG, "onResponse: " + response.body().toString() + response.isSuccessful());

                    callback.onSurveyInfoRetrieved(response.body());
                } else if (response.code() == 401) {
                    // body is null for unsuccessful responses
                    Log.e(TAG, "onResponse: Not Authorized" + response.body() + response.errorBody());

                    callback.unAuthorized();
                } else {
                    // Other error statuses are logged with the error body before the general error
                    // and retry are shown.
                    Log.e(TAG,"onResponse: " + response.body() + response.errorBody());

                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSurveyInfo(context, instanceId, callback);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SurveyInfoResponse> call, Throwable t) {
                callback.hideProgress();
                // Network failures show the connection-error message with a retry that reloads the
                // same instance.
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSurveyInfo(context, instanceId, callback);
                    }
                });
            }
        });
    }




    @Override
    public void addSurveyResponse(Context context, SurveyInfoResponse infoResponse, SurveyDetailsCallbackStates callbackStates) {

        // The same offline guard as the load path applies, and its retry resubmits the same
        // infoResponse object.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addSurveyResponse(context, infoResponse, callbackStates);
                }
            });
            return;
        }
        callbackStates.showProgress();



        // The filled-in SurveyInfoResponse is sent back as the request body; the reply is a single
        // boolean.
        addSurveyResponseCall = RestClient.getInstance().getApis().addSurveyResponse("WinjigoTeacher",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, infoResponse);

        addSurveyResponseCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                callbackStates.hideProgress();
                Log.d("SurveyInteractor", "onResponse: " + response.code());
                if (response.isSuccessful()){
                    Log.d("This Callback", "onResponse: " + response.body().toString());
                    // The boolean body is forwarded as is; a successful HTTP status with false in
                    // the body still goes to this callback, not to failure.
                    callbackStates.onAddSurveyResponseRetrieved(response.body());


                } else if (response.code() == 401) {
                    Log.e("Callback Add Survey", "onResponse: UnAuthrizefalse");
                    // A 401 is checked by raw status code, as in getSurveyInfo.
                    callbackStates.unAuthorized();
                } else {
                    Log.e("Callback Add Survey", "onResponse: Failed" + response.isSuccessful());
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addSurveyResponse(context, infoResponse, callbackStates);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A cancelled submit, such as one cancelled by onDestroy, returns before any
                // callback runs, so no error or retry is offered for it.
                if (call.isCanceled())
                    return;
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addSurveyResponse(context, infoResponse, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both calls are cancelled independently; either may still be null if its method never
        // sent a request.
        if (gettingSurveyInfoCall != null)
            gettingSurveyInfoCall.cancel();
        if (addSurveyResponseCall != null)
            addSurveyResponseCall.cancel();
    }


}
