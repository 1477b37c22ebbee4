/*
 * Adding a discussion reports success only as a signal, with no data.
 */
package com.valrorio.winjigoteachermoe.presention.ui.views;

/** The new discussion form. */
public interface DiscussionView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onDiscussionAdded();
}
