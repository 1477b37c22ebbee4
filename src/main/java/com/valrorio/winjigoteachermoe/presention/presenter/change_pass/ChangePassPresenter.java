/*
 * changePass also takes the current password, while setPass takes only the new password and its
 * confirmation.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.change_pass;

import android.content.Context;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface ChangePassPresenter extends MainPresenter {

    void changePass(Context context, String currentPassword, String newPassword, String confirmPassword);

    void setPass(Context context, String newPassword, String confirmPassword);
}
