/*
 * Declares the requests a presenter for this screen takes beyond MainPresenter's lifecycle calls;
 * most take a Context per call, but signOut and deactivateUser take none, so an implementation has
 * to hold its own.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.more;

import android.content.Context;
import android.graphics.Bitmap;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface MorePresenter extends MainPresenter {

    void signOut();

    void changeLanguage(Context context, int position);

    void updateProfilePic(Context context, String imagePath);

    void updateProfilePic(Context context, Bitmap bitmap);

    void subscribePN(Context context);

    void unSubscribePN(Context context);

    void clearCachedFiles(Context context);

    void loadUserInfo(Context context);

    void deactivateUser();
}
