/*
 * Finds the Realm record for the request's material and stamps the chosen answer with the
 * request's assessment id and authorization data. It then sends the answer through one of two
 * Retrofit endpoints. A 401 reports unAuthorized, any other server error reports onSubmitFailure,
 * and a network failure reports onAnswersCached. The latest call is held for onDestroy to cancel.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.questions;

import android.content.Context;

import com.valrorio.winjigoteachermoe.Member;
import com.valrorio.winjigoteachermoe.domain.controllers.RestClient;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AnswersRealm;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigoteachermoe.domain.models.assessments.answers.AssessmentAnswer;
import com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigoteachermoe.domain.models.assessments.handout_answer.HandoutAnswer;
import com.valrorio.winjigoteachermoe.utils.ApiUtils;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the answers saved in Realm (AnswersRealm, by material id) for the assessment of the
 * request: the handout answer when there is one, else the questions' answers. A sent answer
 * leaves Realm; one that can't reach the server stays there, cached for a later try.
 */
public class QuestionsInteractorImpl implements QuestionsInteractor {

    private Call<AssessmentAnswerResponse> callSubmit;

    @Override
    public void submitQuestions(Context context, AssessmentResponse request, String sessionUnitActivityId, QuestionsCallbackStates callbackStates) {
        // This Realm instance is closed on both paths out of the method: at once when there is
        // nothing to send, otherwise after enqueue.
        Realm db = Realm.getDefaultInstance();
        AnswersRealm saved = db.where(AnswersRealm.class).equalTo("materialId", request.materialId).findFirst();
        HandoutAnswer handout = saved == null ? null : saved.getHandoutAnswer();
        AssessmentAnswer answer = saved == null ? null : saved.getAssessmentAnswer();
        // A record with neither answer, or no record at all, fails at once, with no request and no
        // progress shown.
        if (handout == null && answer == null) {
            db.close();
            callbackStates.onSubmitFailure();
            return;
        }
        callbackStates.showProgress();
        // The handout answer wins when both are present. The other answer is then not sent, yet a
        // success still deletes the whole record.
        if (handout != null) {
            handout.assessmentId = request.assessment.id;
            handout.encryptedAuthorizationData = request.activityAuthorizationData;
            callSubmit = RestClient.getInstance().getApis().submitHandoutAnswer("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, sessionUnitActivityId, handout);
        } else {
            answer.assessmentId = request.assessment.id;
            answer.encryptedAuthorizationData = request.activityAuthorizationData;
            callSubmit = RestClient.getInstance().getApis().submitAssessmentAnswer("WinjigoTeacher", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, sessionUnitActivityId, answer);
        }
        callSubmit.enqueue(new Callback<AssessmentAnswerResponse>() {
            @Override
            public void onResponse(Call<AssessmentAnswerResponse> call, Response<AssessmentAnswerResponse> response) {
                callbackStates.hideProgress();
                if (ApiUtils.isSuccessfulResponse(response)) {
                    // A fresh Realm is opened here because the callback runs later, after the
                    // first instance has been closed; try-with-resources closes it once the
                    // transaction ends.
                    try (Realm db = Realm.getDefaultInstance()) {
                        // Every record with this material id is removed, not only the answer that
                        // was sent.
                        db.executeTransaction(realm ->
                                realm.where(AnswersRealm.class).equalTo("materialId", request.materialId).findAll().deleteAllFromRealm());
                    }
                    callbackStates.onSubmitSuccess(response.body());
                } else if (ApiUtils.isUnAuthorizedResponse(response)) {
                    callbackStates.unAuthorized();
                } else {
                    // A server error other than 401 also keeps the record, but it reports
                    // onSubmitFailure instead of onAnswersCached.
                    callbackStates.onSubmitFailure();
                }
            }

            @Override
            public void onFailure(Call<AssessmentAnswerResponse> call, Throwable t) {
                callbackStates.hideProgress();
                // A call cancelled by onDestroy ends with progress hidden and no further callback.
                if (!call.isCanceled())
                    callbackStates.onAnswersCached();
            }
        });
        // The answers read from the Realm are used until enqueue has built the request.
        db.close();
    }

    @Override
    public void onDestroy() {
        if (callSubmit != null)
            callSubmit.cancel();
    }
}
