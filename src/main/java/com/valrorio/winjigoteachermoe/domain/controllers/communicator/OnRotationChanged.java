package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** Told when the screen turns. */
public interface OnRotationChanged {
    void onRotationChanged();
}
