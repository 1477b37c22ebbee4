/*
 * Starts list downloads through the download interactor and relays their start, progress, cancel,
 * completion and error events to the view. An index passed with each download comes back on every
 * event, so the view can tell which list item to update. Destroying the presenter cancels all
 * downloads, and the view is checked for null before each event is relayed.
 */
package com.valrorio.winjigoteachermoe.presention.presenter.download;

import com.valrorio.winjigoteachermoe.domain.interactors.download.DownloadInteractor;
import com.valrorio.winjigoteachermoe.domain.interactors.download.DownloadInteractorImpl;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;
import com.valrorio.winjigoteachermoe.presention.ui.views.DownloadViewList;

public class BaseDownloadPresenterImpl implements MainPresenter, BaseDownloadPresenter, MainPresenter.DownloadListCallBack {
    private DownloadViewList downloadView;
    private DownloadInteractor downloadInteractor;

    public BaseDownloadPresenterImpl(DownloadViewList downloadView) {
        this.downloadView = downloadView;
        downloadInteractor = new DownloadInteractorImpl();
    }

    @Override
    public void downLoadFile(String fileURL, String filePath, String fileName) {

    }

    @Override
    public void downLoadFileList(int index, String fileURL, String filePath, String fileName) {
        // This presenter is passed as the callback, so the events for this index arrive in the
        // on-Download methods below.
        downloadInteractor.downloadFileList(this, index, fileURL, filePath, fileName);
    }

    @Override
    public void cancelDownloadFile() {
        // This stops every download the interactor is running, not only one index.
        downloadInteractor.cancelAllDownloads();
    }

    @Override
    public void onDownloadStart(int index) {
        if (downloadView != null)
            downloadView.onDownloadStart(index);
    }

    @Override
    public void onDownloadCancel(int index) {
        if (downloadView != null)
            downloadView.onDownloadCancel(index);
    }

    @Override
    public void onDownloadProgress(int index, int progress) {
        // The progress value is passed on as the interactor reports it, with no scaling here.
        if (downloadView != null)
            downloadView.onDownloadProgress(index, progress);
    }

    @Override
    public void onDownloadComplete(int index, String filePath, String fileURL) {
        if (downloadView != null)
            downloadView.onDownloadComplete(index, filePath, fileURL);
    }

    @Override
    public void onError(com.downloader.Error e) {
        if (downloadView != null)
            downloadView.onError(e);
    }


    @Override
    public void onResume() {

    }


    @Override
    public void onPause() {

    }


    @Override
    public void onDestroy() {
        // Cancelling here keeps downloads from running after the screen is gone, since the view
        // reference is not cleared.
        downloadInteractor.cancelAllDownloads();
    }

    @Override
    public void onStop() {

    }


}
