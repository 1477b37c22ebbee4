/*
 * Checks an e-mail address and asks the interactor to start a password change for it, then passes
 * the outcome back to the view. The presenter gives itself to the interactor as the callback, so
 * success, failure, progress and unauthorized events return through the methods below. Each of
 * those methods forwards to the view only when the view is non-null. The context is kept both for
 * the interactor call and for loading the error string.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.ForgetPassword;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.interactors.forget_password.ForGetPasswordInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.forget_password.ForGetPasswordInteractorImp;
import com.valrorio.winjigoteachermoe.presention.ui.views.ForgetPassWordView;
import com.valrorio.winjigoteachermoe.utils.Utils;

public class ForGetPasswordPresenterImp implements ForGetPasswordPresenter, ForGetPasswordInteractor.ForgetPassCallbackStates {

    private ForGetPasswordInteractor forGetPasswordInteractor;
    private ForgetPassWordView forgetPassWordView;
    private Context context;

    public ForGetPasswordPresenterImp(Context context, ForgetPassWordView forgetPassWordView) {
        this.context = context;
        this.forgetPassWordView = forgetPassWordView;
        forGetPasswordInteractor = new ForGetPasswordInteractorImp();
    }

    @Override
    public void onSuccess() {
        if (forgetPassWordView != null) {
            forgetPassWordView.onChangePassComplete();
        }
    }

    @Override
    public void failure(String message, View.OnClickListener listener) {
        if (forgetPassWordView != null) {
            forgetPassWordView.showError(message, listener);
        }
    }

    @Override
    public void showProgress() {
        if (forgetPassWordView != null) {
            forgetPassWordView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (forgetPassWordView != null) {
            forgetPassWordView.hideProgress();
        }
    }

    @Override
    public void unAuthorized() {
        if (forgetPassWordView != null) {
            forgetPassWordView.unAuthorized();
        }
    }

    /**
     * An address that fails Utils.isEmailValid never reaches the interactor. Its error goes
     * through failure, so it is shown the same way as interactor failures, here with a null
     * listener.
     */
    @Override
    public void UpdatePasswordWithMail(String mail) {
        if (Utils.isEmailValid(mail)) {
            forGetPasswordInteractor.updatePassWord(context, mail, this);
        } else {
            failure(context.getString(R.string.msg_invalid_email), null);
        }
    }
}
