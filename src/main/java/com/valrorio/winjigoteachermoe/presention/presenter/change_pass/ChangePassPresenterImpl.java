/*
 * Runs two password flows against one interactor. changePass sends the current, new and
 * confirmation passwords, and setPass sends only the new and confirmation passwords. Both pass the
 * presenter as the callback. Their replies arrive in onChangePassComplete and onSetPassComplete,
 * each carrying a ChangePassResponse. Errors, progress and unauthorized signals share one set of
 * callbacks. onDestroy notifies the interactor before releasing the view, and every callback drops
 * its reply once the view is null.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.change_pass;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.change_pass.ChangePassInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.change_pass.ChangePassInteractorImpl;
import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;
import com.valrorio.winjigoteachermoe.presention.ui.views.ChangePassView;

public class ChangePassPresenterImpl implements ChangePassPresenter, ChangePassInteractor.ChangePassCallbackStates {

    private ChangePassView changePassView;
    private ChangePassInteractorImpl changePassInteractor;

    public ChangePassPresenterImpl(ChangePassView changePassView) {
        this.changePassView = changePassView;
        changePassInteractor = new ChangePassInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // The interactor is told first, then the view is dropped. Any callback that still arrives
        // afterwards finds a null view and is ignored.
        changePassInteractor.onDestroy();
        changePassView = null;
    }


    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (changePassView != null) {
            changePassView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (changePassView != null) {
            changePassView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (changePassView != null) {
            changePassView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (changePassView != null) {
            changePassView.unAuthorized();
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

    /**
     * Nothing here checks that newPassword matches confirmPassword or that any string is
     * non-empty. All three are forwarded as given.
     */
    @Override
    public void changePass(Context context, String currentPassword, String newPassword, String confirmPassword) {
        // This flow reaches the interactor through editProfile, and its reply arrives in
        // onChangePassComplete.
        changePassInteractor.editProfile(context, currentPassword, newPassword, confirmPassword, this);

    }

    @Override
    public void setPass(Context context, String newPassword, String confirmPassword) {
        // Takes no current password. Its reply comes back through onSetPassComplete with the same
        // ChangePassResponse type, so the callback that fires is what separates the two flows.
        changePassInteractor.setPass(context, newPassword, confirmPassword, this);
    }

    @Override
    public void onChangePassComplete(ChangePassResponse changePassResponse) {
        if (changePassView != null) {
            changePassView.onChangePassComplete(changePassResponse);
        }
    }

    @Override
    public void onSetPassComplete(ChangePassResponse setPassResponse) {
        if (changePassView != null) {
            changePassView.onSetPassComplete(setPassResponse);
        }
    }
}
