package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** Told when the user cancels a running download. */
public interface DownloadCallback {
    void cancelDownload();
}
