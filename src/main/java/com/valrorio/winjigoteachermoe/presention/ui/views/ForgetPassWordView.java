/*
 * A password reset reports completion without any response data.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

public interface ForgetPassWordView extends BaseView {

    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onChangePassComplete();
}
