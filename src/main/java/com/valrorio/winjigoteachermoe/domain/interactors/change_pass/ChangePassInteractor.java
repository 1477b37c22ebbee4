package com.valrorio.winjigoteachermoe.domain.interactors.change_pass;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;
import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;

/**
 * Changes the password (with the current one) or sets a local one for an account that has none.
 */
public interface ChangePassInteractor extends MainInteractor {

    interface ChangePassCallbackStates extends CallbackStates {
        void onChangePassComplete(ChangePassResponse changePassResponse);

        void onSetPassComplete(ChangePassResponse setPassResponse);
    }

    void editProfile(Context context, String currentPassword, String newPassword, String confirmPassword,
                     ChangePassCallbackStates callback);

    void setPass(Context context, String newPassword, String confirmPassword, ChangePassCallbackStates callback);
}
