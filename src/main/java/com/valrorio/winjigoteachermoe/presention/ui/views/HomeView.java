/*
 * Only progress, unAuthorized and BaseView's retryable error callbacks; nothing else.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

public interface HomeView extends BaseView {

    void showProgress();

    void hideProgress();

    void unAuthorized();
}
