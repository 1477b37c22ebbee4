/*
 * Declares one call that takes an email for a password update. Success is reported through
 * onSuccess, with no payload.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.forget_password;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

public interface ForGetPasswordInteractor extends MainInteractor {

    interface ForgetPassCallbackStates extends CallbackStates {
        void onSuccess();
    }

    void updatePassWord(Context context, String validEmail, ForgetPassCallbackStates callbackStates);
}
