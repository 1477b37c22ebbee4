package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/**
 * Told whether unregistering from push notifications succeeded.
 */
public interface UnregisterGCMListener {
    void onUnregisterGCM(boolean status);
}
