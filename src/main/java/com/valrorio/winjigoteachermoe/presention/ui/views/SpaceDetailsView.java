package com.valrorio.winjigoteachermoe.presention.ui.views;

/** The space details screen: it shows one space, so join, leave and submit carry no space. */
public interface SpaceDetailsView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onSpaceJoined();

    void onSpaceLeaved();

    void onSpaceSubmitted();
}
