/*
 * Declares three profile changes: the user's name, the privacy policy answer, and reactivation of
 * an account by email. All three report to one EditProfileCallbackStates, which has a completion
 * method for each.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.edit_profile;

import android.content.Context;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

public interface EditProfileInteractor extends MainInteractor {

    interface EditProfileCallbackStates extends CallbackStates {
        void onEditProfileSuccess();

        /**
         * Unlike the other two completions, this one carries a status flag.
         */
        void onEditPrivacyComplete(boolean status);

        void onReactivateComplete();
    }

    void editProfile(Context context, String firstName, String lastName, EditProfileCallbackStates callback);

    /**
     * status true accepts the privacy policy, false rejects it.
     */
    void editPrivacy(Context context, Boolean status, EditProfileCallbackStates callback);

    void reactivate(Context context, String email, EditProfileCallbackStates callback);
}
