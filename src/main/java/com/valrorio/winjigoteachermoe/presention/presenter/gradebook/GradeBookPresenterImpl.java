/*
 * Presenter for the grade book screen. It forwards four requests to an interactor built in the
 * constructor, each with the stored context and this presenter as callback. The requests are:
 * loading a grade book page for a round and grading period, loading further pages, saving a
 * GradeBookSaveRequest, and fetching the grading periods of a round. Results come back through the
 * callback methods, either as a whole GradeBook or, for further pages, as student score rows, a
 * scale list and a hasMore flag. Callbacks reach the view only while it is set, and onDestroy
 * clears it.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.GradeBookInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.GradeBookInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookSaveRequest;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore;
import com.valrorio.winjigoteachermoe.presention.ui.views.GradeBookView;

import java.util.ArrayList;
import java.util.List;

public class GradeBookPresenterImpl implements GradeBookPresenter, GradeBookInteractor.CallbackStatesGradeBook {

    /**
     * Nulled by onDestroy; every callback checks it, so results after destruction are discarded.
     */
    private GradeBookView gradeBookView;
    private Context context;
    /**
     * Holds a GradeBookInteractorImpl despite its name, and is the only interactor this presenter
     * uses.
     */
    private GradeBookInteractorImpl categoryInteractor;


    public GradeBookPresenterImpl(GradeBookView gradeBookView, Context context) {
        this.gradeBookView = gradeBookView;
        this.context = context;
        categoryInteractor = new GradeBookInteractorImpl();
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

        gradeBookView = null;

    }

    @Override
    public void failure(String msg, View.OnClickListener onClickListener) {
        if (gradeBookView != null) {
            gradeBookView.showError(msg, onClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (gradeBookView != null) {
            gradeBookView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (gradeBookView != null) {
            gradeBookView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (gradeBookView != null) {
            gradeBookView.unAuthorized();
        }
    }

    @Override
    public void getGradeBook(long roundId, String gradingPeriodId, int pageNumber) {
        // The presenter keeps no paging state. pageNumber, roundId and gradingPeriodId are passed
        // through untouched, so the caller must track which page to ask for next.
        categoryInteractor.getGradeBook(context, roundId, gradingPeriodId, pageNumber, this);
    }

    @Override
    public void getGradeBookMore(long roundId, String gradingPeriodId, int pageNumber) {
        // Takes the same arguments as getGradeBook but calls a separate interactor method,
        // getGradeBookMore.
        categoryInteractor.getGradeBookMore(context, roundId, gradingPeriodId, pageNumber, this);
    }

    @Override
    public void saveGradeBook(GradeBookSaveRequest gradeBookSaveRequest) {
        categoryInteractor.saveGradeBook(context, gradeBookSaveRequest, this);
    }

    @Override
    public void getGradingPeriods(long roundId) {
        categoryInteractor.getGradingPeriods(context, roundId, this);
    }

    @Override
    public void successSaveGradeBook() {
        if (gradeBookView != null) {
            gradeBookView.successSaveGradeBook();
        }
    }

    @Override
    public void refreshGradingPeriods(ArrayList<GradingPeriod> gradingPeriods) {
        if (gradeBookView != null) {
            // The grading periods list is forwarded unchanged, for the view to use when choosing a
            // gradingPeriodId for later requests.
            gradeBookView.refreshGradingPeriods(gradingPeriods);
        }
    }

    @Override
    public void refreshGradeBook(GradeBook gradeBook) {
        if (gradeBookView != null) {
            gradeBookView.refreshGradeBook(gradeBook);
        }
    }

    /**
     * Delivers three separate pieces instead of a GradeBook: the new student rows, the scale list
     * and hasMore. All three are passed to the view as received.
     */
    @Override
    public void refreshGradeBookMore(List<StudentsGradableItemsScore> studentsGradableItemsScores, List<GradeBookScaleList> gradebookScaleList, boolean hasMore) {
        if (gradeBookView != null) {
            gradeBookView.refreshGradeBookMore(studentsGradableItemsScores, gradebookScaleList, hasMore);
        }
    }
}
