/*
 * Declares single-file downloads and list downloads, and two ways to stop them. downloadFileList
 * also takes the entry's list position and has its own callback type.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.download;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Downloads files to the device and cancels downloads. */
public interface DownloadInteractor {
    void downloadFile(MainPresenter.DownloadCallBack downloadCallBack, String fileURL, String filePath, String fileName);

    void downloadFileList(MainPresenter.DownloadListCallBack callBack, int position, String fileURL, String filePath, String fileName);

    void cancelDownload();

    void cancelAllDownloads();
}
