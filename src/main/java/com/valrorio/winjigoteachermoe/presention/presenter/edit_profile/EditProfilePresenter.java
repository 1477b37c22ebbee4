/*
 * Profile calls: a name change with first and last name, privacy as a boxed Boolean, and
 * reactivation by email.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.edit_profile;

import android.content.Context;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface EditProfilePresenter extends MainPresenter {

    void editProfile(Context context, String fName, String lName);

    void editPrivacy(Context context, Boolean status);

    void reactivate(Context context, String email);
}
