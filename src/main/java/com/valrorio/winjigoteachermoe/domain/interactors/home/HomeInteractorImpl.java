package com.valrorio.winjigoteachermoe.domain.interactors.home;

import com.valrorio.winjigoteachermoe.domain.interactors.MainInteractor;

/**
 * The home screen's interactor: it starts no call of its own, so there is nothing to cancel.
 */
public class HomeInteractorImpl implements MainInteractor {

    @Override
    public void onDestroy() {
    }
}
