/*
 * A single call that takes only the caller's Context, with no user id.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.points;

import android.content.Context;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Loads the signed-in teacher's points. */
public interface PointsPresenter extends MainPresenter {
    void getPoints(Context context);
}
