/*
 * Connects the student-badges screen to a badges interactor. The screen calls getStudentBadges,
 * and the presenter forwards the request with itself as the callback. The interactor's replies
 * (the badges, an error, progress changes, an unauthorized signal) come back through the callback
 * methods, and each one is passed on to the view. The view reference is the only state shared
 * between a request and its reply. Each callback checks it for null, so once onDestroy clears it a
 * late reply goes nowhere.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.badges;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.badges.StudentBadgesInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.badges.StudentBadgesInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.badges.StudentBadgesResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.StudentBadgesView;

/**
 * Serves as both the presenter the view calls and the callback the interactor calls, so one object
 * carries a request out and its reply back.
 */
public class StudentBadgesPresenterImpl implements StudentBadgesPresenter, StudentBadgesInteractor.CallbackStatesStudentBadges {

    /**
     * Set to null in onDestroy, which is why every callback tests it before use.
     */
    private StudentBadgesView mStudentBadgesView;
    private StudentBadgesInteractor mStudentBadgesInteractor;

    public StudentBadgesPresenterImpl(StudentBadgesView studentBadgesView) {
        this.mStudentBadgesView = studentBadgesView;
        // The interactor is created here rather than passed in, one per presenter.
        mStudentBadgesInteractor = new StudentBadgesInteractorImpl();
    }



    @Override
    public void getStudentBadges(Context context, int studentId, int courseId) {
        // Passes this as the callback, so the result arrives through onBadgesReturned or failure
        // rather than as a return value.
        mStudentBadgesInteractor.getStudentBadges(context, studentId, courseId,this);

    }

    @Override
    public void onBadgesReturned(StudentBadgesResponse mStudentBadgesResponse) {
        if (mStudentBadgesView != null) {
            mStudentBadgesView.refreshStudentBadges(mStudentBadgesResponse);
        }
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {

        if (mStudentBadgesView != null){
            // The listener comes from the interactor and is handed to the view unchanged.
            mStudentBadgesView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (mStudentBadgesView != null){
            mStudentBadgesView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (mStudentBadgesView != null){
            mStudentBadgesView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (mStudentBadgesView != null) {
                mStudentBadgesView.unAuthorized();
        }


    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onResume() {
        // do nothing
    }

    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        // Release the view so replies arriving after destroy are dropped.
        mStudentBadgesView = null;
    }







}
