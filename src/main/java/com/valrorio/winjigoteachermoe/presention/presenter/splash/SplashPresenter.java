/*
 * Has its own onDestroy rather than MainPresenter's, and no pause or resume hooks.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.splash;

import android.content.Context;

public interface SplashPresenter {

    void getConfigurations(Context context);

    void getInfo(Context context);

    void onDestroy();
}
