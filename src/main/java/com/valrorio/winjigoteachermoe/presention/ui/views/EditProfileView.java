/*
 * Profile editing reports goNext, and boolean results for privacy edits and for reactivation, plus
 * progress and errors.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

public interface EditProfileView extends BaseView {

    void showProgress();

    void hideProgress();

    void unAuthorized();

    void goNext();

    void onEditPrivacyComplete(boolean isPrivacyOk);

    void onReactivateComplete(boolean isReactivated);
}
