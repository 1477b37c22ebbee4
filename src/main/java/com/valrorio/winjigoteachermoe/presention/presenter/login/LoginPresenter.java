/*
 * getToken takes the username and password, while getInfo takes only the caller's Context.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.login;

import android.content.Context;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface LoginPresenter extends MainPresenter {

    void getToken(Context context, String username, String password);

    void getInfo(Context context);
}
