/*
 * Connects the edit-profile screen to its interactor. Three requests are passed to an interactor
 * created in the constructor: changing the first and last name, setting the privacy flag, and
 * reactivating by email. The presenter passes itself as the callback, and the interactor reports
 * back through the callback methods here. Each callback forwards to the view only while the view
 * reference is set. onDestroy tells the interactor to tear down and then clears the view, so any
 * callback after that point is dropped instead of reaching a screen that is gone.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.edit_profile;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.domain.interactors.edit_profile.EditProfileInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.edit_profile.EditProfileInteractorImpl;
import com.valrorio.winjigoteachermoe.presention.ui.views.EditProfileView;

public class EditProfilePresenterImpl implements EditProfilePresenter, EditProfileInteractor.EditProfileCallbackStates {

    /**
     * Set in the constructor and cleared only in onDestroy. Every callback tests it for null
     * before use, so a null value means results are silently discarded.
     */
    private EditProfileView editProfileView;
    private EditProfileInteractorImpl editProfileInteractor;

    public EditProfilePresenterImpl(EditProfileView editProfileView) {
        this.editProfileView = editProfileView;
        editProfileInteractor = new EditProfileInteractorImpl();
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

        // The interactor is told before the view is cleared. The null view, not this call, is what
        // silences callbacks that still arrive.
        editProfileInteractor.onDestroy();
        editProfileView = null;

    }

    @Override
    public void failure(String msg, View.OnClickListener onClickListener) {
        if (editProfileView != null) {
            editProfileView.showError(msg, onClickListener);
        }
    }

    @Override
    public void showProgress() {
        if (editProfileView != null) {
            editProfileView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (editProfileView != null) {
            editProfileView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if(editProfileView != null){
            editProfileView.unAuthorized();
        }
    }

    @Override
    public void editProfile(Context context, String fName, String lName) {
        // Passing this as the callback lets the interactor report through onEditProfileSuccess or
        // the other callback methods on this object.
        editProfileInteractor.editProfile(context, fName, lName, this);
    }

    @Override
    public void onEditProfileSuccess() {
        if (editProfileView != null) {
            editProfileView.goNext();
        }
    }

    @Override
    public void editPrivacy(Context context, Boolean status) {
        editProfileInteractor.editPrivacy(context, status, this);
    }

    @Override
    public void reactivate(Context context, String email) {
        editProfileInteractor.reactivate(context, email, this);
    }

    @Override
    public void onEditPrivacyComplete(boolean status) {
        if (editProfileView != null) {
            editProfileView.onEditPrivacyComplete(status);
        }
    }

    @Override
    public void onReactivateComplete() {
        if (editProfileView != null) {
            // The view always receives true here, because this callback carries no status of its
            // own.
            editProfileView.onReactivateComplete(true);
        }
    }


}
