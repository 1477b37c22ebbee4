/*
 * Submits assessment answers for a session unit activity through QuestionsInteractorImpl and
 * reports the outcome to QuestionsView. Besides the shared progress, error and unauthorized
 * callbacks, the interactor can call back with onSubmitSuccess, onSubmitFailure or
 * onAnswersCached. Each callback is forwarded only while the view is still attached. onDestroy
 * detaches the view but leaves the interactor untouched.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.questions;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.questions.QuestionsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.questions.QuestionsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigoteachermoe.domain.models.assessments.answers_response.AssessmentAnswerResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.QuestionsView;

public class QuestionsPresenterImpl implements QuestionsPresenter, QuestionsInteractor.QuestionsCallbackStates {

    private QuestionsView questionsView;

    /**
     * This field is declared with the concrete implementation type, so it is tied to
     * QuestionsInteractorImpl rather than to the interface, and it is created in the constructor.
     */
    private QuestionsInteractorImpl questionsInteractor;

    public QuestionsPresenterImpl(QuestionsView view) {
        this.questionsView = view;
        this.questionsInteractor = new QuestionsInteractorImpl();
    }

    @Override
    public void onDestroy() {
        this.questionsView = null;
    }

    @Override
    public void submitQuestions(Context context, AssessmentResponse request, String sessionUnitActivityId) {
        // The request and sessionUnitActivityId are passed on unchanged, and which outcome
        // callback fires is decided by the interactor.
        this.questionsInteractor.submitQuestions(context, request, sessionUnitActivityId, this);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void failure(String message, View.OnClickListener retryOptions) {
        // retryOptions goes to the view as given, so the view decides how to offer a retry.
        if (this.questionsView != null)
            this.questionsView.showError(message, retryOptions);
    }

    @Override
    public void showProgress() {
        if (this.questionsView != null)
            this.questionsView.showProgress();
    }

    @Override
    public void hideProgress() {
        if (this.questionsView != null)
            this.questionsView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (this.questionsView != null)
            this.questionsView.unAuthorized();
    }

    @Override
    public void onSubmitSuccess(AssessmentAnswerResponse body) {
        if (questionsView != null)
            this.questionsView.onSubmitSuccess(body);
    }

    @Override
    public void onSubmitFailure() {
        // This callback carries no payload, unlike failure, which supplies a message and a retry
        // listener.
        if (questionsView != null)
            this.questionsView.onSubmitFailure();
    }

    @Override
    public void onAnswersCached() {
        // This callback is also payload-free and reaches the view as an outcome separate from
        // success and failure.
        if (questionsView != null)
            this.questionsView.onAnswersCached();
    }
}
