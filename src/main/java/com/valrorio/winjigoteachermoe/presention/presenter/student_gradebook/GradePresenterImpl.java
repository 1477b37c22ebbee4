/*
 * Relays one student's grades for a course from the grade interactor to the grade view. getGrades
 * starts the request with this presenter as the callback. refreshGrades, progress, failure and
 * unauthorised callbacks reach the view only while it is still set. onDestroy clears the view but
 * leaves the interactor running.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.student_gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.student_gradebook.GradeInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.student_gradebook.GradeInteractorImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradeView;

public class GradePresenterImpl implements GradePresenter,GradeInteractor.CallbackStatesGrades {

    private GradeView gradeView;
    private Context context;
    private GradeInteractorImpl gradeInteractor;

    public GradePresenterImpl(GradeView gradeView, Context context) {
        this.gradeView = gradeView;
        this.context = context;
        gradeInteractor = new GradeInteractorImpl();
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
        // The interactor is not told to stop, so a late callback is not cancelled; the null checks
        // drop it instead.
        gradeView = null;
    }

    @Override
    public void failure(String cause, View.OnClickListener listener) {
        if(gradeView != null)
            gradeView.showError(cause, listener);
    }

    @Override
    public void showProgress() {
        if(gradeView != null)
            gradeView.showProgress();
    }

    @Override
    public void hideProgress() {
        if(gradeView != null)
            gradeView.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (gradeView != null)
            gradeView.unAuthorized();
    }

    @Override
    public void getGrades(int courseId, int userId) {
        // The argument order is course id first, then user id.
        gradeInteractor.getGradesSingleStudent(context,courseId,userId,this);
    }

    @Override
    public void refreshGrades(Object gradeDataSet) {
        // A null data set is dropped, so the view's refreshGrades is never called with null.
        if(gradeView != null && gradeDataSet != null)
            gradeView.refreshGrades(gradeDataSet);
    }
}
