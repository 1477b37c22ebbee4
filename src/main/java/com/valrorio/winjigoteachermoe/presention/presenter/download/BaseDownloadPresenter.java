package com.valrorio.winjigoteachermoe.presention.presenter.download;

import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;

/** Downloads a screen's attachments: one file, a file of a list (by its position), or cancels them. */
public interface BaseDownloadPresenter extends MainPresenter {
    void downLoadFile(String fileURL, String filePath, String fileName);

    void downLoadFileList(int index, String fileURL, String filePath, String fileName);

    void cancelDownloadFile();
}
