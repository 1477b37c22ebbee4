/*
 * Callbacks a presenter uses to report language changes, sign-out navigation, cache clearing
 * results, notification state, user info loading and account deactivation status.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.revamp.models.home.response.delete.response.DeleteStatus;

public interface MoreView extends BaseView{
    void showProgress();

    void hideProgress();

    void onChangeLanguageSuccess();

    void removeImagePath();

    void goToLogin();

    void switchToCurrentLang();

    void onLoadUserInfo();

    void unAuthorized();

    void clearCacheSuccess();

    void clearCacheFail();

    void changePNState(boolean enableNotification);

    void onUserDeactivated(DeleteStatus deleteStatus);
}
