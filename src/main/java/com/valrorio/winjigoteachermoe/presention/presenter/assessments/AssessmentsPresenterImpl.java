/*
 * Fetches one assessment's details for the assessment screen and passes the result back to that
 * view, along with error, progress and unauthorized states. The presenter hands itself to the
 * interactor as the callback. Each callback forwards only while assessmentsView is non-null, and
 * onDestroy ends that. Download support comes from BaseDownloadPresenterImpl, which is given the
 * DownloadViewList in the constructor.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.assessments;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.assessments.AssessmentsInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.assessments.AssessmentsInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.AssessmentView;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;

public class AssessmentsPresenterImpl extends BaseDownloadPresenterImpl implements AssessmentsPresenter, AssessmentsInteractor.CallbackStatesAssessments {
    private AssessmentsInteractorImpl assessmentsInteractor;
    private AssessmentView assessmentsView;

    public AssessmentsPresenterImpl(AssessmentView assessmentsView, DownloadViewList downloadViewList) {
        super(downloadViewList);
        this.assessmentsView = assessmentsView;
        this.assessmentsInteractor = new AssessmentsInteractorImpl();
    }

    /**
     * Only the assessment view is released; the interactor, and anything the superclass holds,
     * stay.
     */
    @Override
    public void onDestroy() {
        assessmentsView = null;
    }

    @Override
    public void failure(String message, View.OnClickListener onClickListener) {
        if (assessmentsView != null) {
            assessmentsView.showError(message, onClickListener);
        }
    }


    @Override
    public void showProgress() {
        if (assessmentsView != null) {
            assessmentsView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (assessmentsView != null) {
            assessmentsView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (assessmentsView != null) {
            assessmentsView.unAuthorized();
        }
    }

    /**
     * Lifecycle hooks that do nothing, so a fetch already in progress is not cancelled by them.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    /**
     * The assessment id is an int while the course id is a String. Both go to the interactor
     * unchanged, and the response comes back through onRefreshAssessmentDetails.
     */
    @Override
    public void getAssessment(Context context, int assessment_id, String course_id) {
        assessmentsInteractor.getAssessment(context, assessment_id, course_id, this);
    }

    @Override
    public void onRefreshAssessmentDetails(AssessmentResponse assessmentResponse) {
        if (assessmentsView != null) {
            assessmentsView.onRefreshAssessmentDetails(assessmentResponse);
        }
    }
}
