/*
 * Presenter contract with one call that takes a mail address for the forgotten-password flow.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.ForgetPassword;

public interface ForGetPasswordPresenter {

    void UpdatePasswordWithMail(String mail);
}
