package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.valrorio.winjigoteachermoe.domain.models.iframe.IframeData;

/** A screen that shows a SIS page. */
public interface IframView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onIframeData(IframeData iframeData);
}
