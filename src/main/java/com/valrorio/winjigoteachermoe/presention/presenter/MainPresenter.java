package com.valrorio.winjigoteachermoe.presention.presenter;

/**
 * Base of the presenters: the screen passes its lifecycle on, and onDestroy drops the view.
 */
public interface MainPresenter {

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();

    /** Told of one file's download (DownloadInteractor.downloadFile). */
    interface DownloadCallBack {
        void onStartOrResume();

        void onProgress(com.downloader.Progress progress);

        void onDownloadComplete();

        void onCancel();

        void onError(com.downloader.Error error);
    }

    /** Told of the download of a list's file, by the file's position in the list. */
    interface DownloadListCallBack {
        void onDownloadStart(int index);

        void onDownloadProgress(int index, int progress);

        void onDownloadComplete(int index, String filePath, String fileURL);

        void onDownloadCancel(int index);

        void onError(com.downloader.Error error);
    }
}
