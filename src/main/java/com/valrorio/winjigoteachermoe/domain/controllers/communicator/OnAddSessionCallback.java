package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** A session was added or changed: the plan reloads. */
public interface OnAddSessionCallback {
    void onAddSessionCallback();
}
