/*
 * Declares no calls of its own, only the inherited lifecycle hooks.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.home;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

public interface HomePresenter extends MainPresenter {
}
