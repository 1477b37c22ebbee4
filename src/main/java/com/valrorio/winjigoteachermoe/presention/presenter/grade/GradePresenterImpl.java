/*
 * Loads the grade list for the grades screen. getGrades hands the stored context and this
 * presenter to an interactor made in the constructor. The interactor reports back through
 * refreshGrades, failure, the progress callbacks and unAuthorized. Each callback forwards to the
 * view only while the view is set, and onDestroy clears it so later results are ignored. The
 * context is captured once at construction and reused for every request.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.grade;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.grade.GradeInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.grade.GradeInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.grade.Grade;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradesView;

import java.util.ArrayList;

public class GradePresenterImpl implements GradePresenter, GradeInteractor.CallbackStatesGrade {

    /**
     * Nulled by onDestroy. A null value means every callback below does nothing.
     */
    private GradesView gradesView;
    private Context context;
    private GradeInteractorImpl gradeInteractor;


    public GradePresenterImpl(GradesView gradesView, Context context) {
        this.gradesView = gradesView;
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

        gradesView = null;

    }

    @Override
    public void failure(String msg, View.OnClickListener onClickListener) {
        if (gradesView != null) {
            gradesView.showError(msg, onClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (gradesView != null) {
            gradesView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (gradesView != null) {
            gradesView.hideProgress();
        }
    }

    @Override
    public void getGrades() {
        // Uses the context captured in the constructor rather than one supplied per call, and
        // passes this presenter as the callback.
        gradeInteractor.getGrades(context, this);
    }

    @Override
    public void unAuthorized() {
        if (gradesView != null) {
            gradesView.unAuthorized();
        }

    }

    @Override
    public void refreshGrades(ArrayList<Grade> grades) {
        if (gradesView != null) {
            // The list is handed to the view unchanged; an empty list is forwarded like any other.
            gradesView.refreshGrades(grades);
        }
    }


}
