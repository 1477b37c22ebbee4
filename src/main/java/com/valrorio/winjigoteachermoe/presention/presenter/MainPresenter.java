package com.valrorio.winjigoteachermoe.presention.presenter;

/**
 * Base of the presenters: the screen passes its lifecycle on, and onDestroy drops the view.
 */
public interface MainPresenter {

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();
}
