package com.valrorio.winjigoteachermoe.presention.ui.views;

import android.view.View;

/**
 * Base of the screens' views: a failure comes with the action that retries it.
 */
public interface BaseView {

    void showError(String message, View.OnClickListener onClickListener);

    void showConnectionError(View.OnClickListener onClickListener);
}
