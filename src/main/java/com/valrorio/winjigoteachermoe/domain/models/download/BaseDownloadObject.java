package com.valrorio.winjigoteachermoe.domain.models.download;

/**
 * Base of the list items that can be downloaded: the adapters show downloadProgress, 1 to 99
 * while a download runs.
 */
public class BaseDownloadObject {

    public int downloadProgress;
}
