package com.valrorio.winjigoteachermoe.presention.ui.views;

import com.downloader.Error;

/** Told of a download's progress: its start, progress, completion, cancel or failure. */
public interface DownloadViewList {
    void onDownloadStart(int position);

    void onDownloadProgress(int downloadId, int progress);

    void onDownloadComplete(int downloadId, String filePath, String fileUrl);

    void onDownloadCancel(int position);

    void onError(Error error);
}
