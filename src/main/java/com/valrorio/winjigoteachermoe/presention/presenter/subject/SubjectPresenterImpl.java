/*
 * Loads the subject list through the subject interactor and shows it in the subject view.
 * getSubjects starts the request with this presenter as the callback. The interactor then answers
 * through refreshSubjects, progress, failure or unauthorised, each forwarded only while the view
 * is set. onDestroy clears the view, and later callbacks are ignored.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.subject;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.subject.SubjectInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.subject.SubjectInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.subject.Subject;
import com.valrorio.winjigoteachermoe.presention.ui.views.SubjectView;

import java.util.ArrayList;

public class SubjectPresenterImpl implements SubjectPresenter,SubjectInteractor.CallbackStatesSubject {

    private SubjectView subjectView;
    private Context context;
    private SubjectInteractorImpl subjectInteractor;

    public SubjectPresenterImpl(SubjectView subjectView, Context context) {
        this.subjectView = subjectView;
        this.context = context;
        subjectInteractor = new SubjectInteractorImpl();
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
        // Only the view reference is cleared; the interactor keeps running and its results are
        // dropped by the null checks.
        subjectView = null;
    }

    @Override
    public void failure(String cause, View.OnClickListener listener) {
        if(subjectView != null)
            subjectView.showError(cause, listener);
    }

    @Override
    public void showProgress() {
        if(subjectView != null)
            subjectView.showProgress();
    }

    @Override
    public void hideProgress() {
        if(subjectView != null)
            subjectView.hideProgress();
    }

    @Override
    public void getSubjects() {
        // No page or filter is passed, so the whole list comes back in one callback.
        subjectInteractor.getSubjects(context,this);
    }

    @Override
    public void unAuthorized() {
        if (subjectView != null)
            subjectView.unAuthorized();
    }

    @Override
    public void refreshSubjects(ArrayList<Subject> listSubject) {
        // Unlike the null checks on the view, the list is passed on as given, even when it is null
        // or empty.
        if(subjectView != null)
            subjectView.refreshSubjects(listSubject);
    }
}
