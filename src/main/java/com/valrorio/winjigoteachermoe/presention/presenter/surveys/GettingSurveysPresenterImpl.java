/*
 * Pages through surveys 20 at a time. pageNum records the next page to ask for. getMoreSurveys
 * requests that page, and pageNum advances only when onSurveysReturned reaches the view. A failure
 * leaves it unchanged, so the next call asks for the same page again. reset goes back to page 1,
 * so the following getMoreSurveys starts over. The remaining callbacks forward progress, errors
 * and unauthorised state to the view.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.surveys;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.surveys.GettingSurveysInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.surveys.GettingSurveysInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.surverys.Survey;
import com.valrorio.winjigoteachermoe.presention.ui.views.SurveysListView;

import java.util.List;

public class GettingSurveysPresenterImpl implements GettingSurveysPresenter, GettingSurveysInteractor.GettingSurveysCallbackStates {

    private Context context;
    private GettingSurveysInteractor interactor;
    private SurveysListView surveysListView;
    /**
     * Page size sent with every request.
     */
    private final int PAGE_SIZE = 20;
    /**
     * One-based page index. Example: the first call asks for page 1, a successful return moves it
     * to 2, and the next call asks for page 2.
     */
    private int pageNum = 1;

    public GettingSurveysPresenterImpl(Context context, SurveysListView surveysListView) {
        this.context = context;
        this.surveysListView = surveysListView;
        interactor = new GettingSurveysInteractorImpl();
    }

    @Override
    public void getMoreSurveys() {
        // Both pending and submitted surveys come back in one callback for the same page number.
        interactor.getSurveys(context, PAGE_SIZE,pageNum, this);
    }

    @Override
    public void reset() {
        // Only the counter is reset; surveys the view already shows are left as they are.
        pageNum = 1;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSurveysReturned(List<Survey> pendingSurveys, List<Survey> submittedSurveys) {
        if(surveysListView != null) {
            surveysListView.onSurveysReturned(pendingSurveys, submittedSurveys);
            // The counter is advanced after the view has received the page. If the view is null,
            // the same page is requested again.
            pageNum++;
        }
    }

    @Override
    public void failure(String cause, View.OnClickListener listener) {
        if(surveysListView != null)
            surveysListView.showError(cause,listener);
    }

    @Override
    public void showProgress() {
        if(surveysListView != null)
            surveysListView.showProgress();
    }

    @Override
    public void hideProgress() {
        if(surveysListView != null)
            surveysListView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if(surveysListView != null)
            surveysListView.unAuthorized();
    }
}
