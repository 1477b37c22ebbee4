/*
 * Both password outcomes, onChangePassComplete and onSetPassComplete, receive a
 * ChangePassResponse, alongside progress, unAuthorized and BaseView errors.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.change_pass.ChangePassResponse;

public interface ChangePassView extends BaseView {

    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onChangePassComplete(ChangePassResponse response);

    void onSetPassComplete(ChangePassResponse response);
}
