/*
 * Downloads files to disk through PRDownloader and relays each download's start or resume, cancel,
 * progress, completion and error events to presenter callbacks. downloadFile passes the library's
 * raw Progress object through unchanged, and stores the download id so that cancelDownload can
 * stop that download later. downloadFileList tags every event with the caller's list position and
 * converts progress to a whole percentage. It does not keep its download id, so those downloads
 * can only be stopped through cancelAllDownloads. Pause events are received by both methods but
 * ignored.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.download;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.valrorio.winjigoteachermoe.presention.presenter.MainPresenter;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.io.File;

public class DownloadInteractorImpl implements DownloadInteractor {
    /**
     * Holds the id of the most recent downloadFile call only. Each call overwrites it, so earlier
     * single downloads can no longer be cancelled one by one.
     */
    private int downloadId;

    @Override
    public void downloadFile(final MainPresenter.DownloadCallBack downloadCallBack, String fileURL, String filePath, String fileName) {

        // The id assigned here is the value PRDownloader returns from start, once all listeners
        // are attached.
        downloadId = PRDownloader.download(fileURL, filePath, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        downloadCallBack.onStartOrResume();
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    // Pauses are not forwarded, so the callback sees no event between a pause and
                    // the next onStartOrResume.
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        downloadCallBack.onCancel();

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        downloadCallBack.onProgress(progress);


                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloadCallBack.onDownloadComplete();


                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        downloadCallBack.onError(error);
                    }


                });

    }

    @Override
    public void downloadFileList(final MainPresenter.DownloadListCallBack callBack, final int position,
                                 String fileURL, final String filePath, final String fileName) {

        // The URL is partially encoded before downloading. The encoded form, not the original, is
        // the one handed back on completion, so callers get back the exact URL that was fetched.
        final String encodedFullUrl = Utils.getPartialEncodedFullUrl(fileURL);

        PRDownloader.download(encodedFullUrl, filePath, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        callBack.onDownloadStart(position);
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        callBack.onDownloadCancel(position);
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // Scales to a 0–100 percentage in long arithmetic before narrowing to int.
                        // For example, 512 of 2048 bytes gives 51200 / 2048 = 25. This assumes
                        // totalBytes is positive.
                        int downloadedSize = (int) (progress.currentBytes * 100L / progress.totalBytes);
                        callBack.onDownloadProgress(position, downloadedSize);

                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Reports the full local path built as directory + separator + name, for
                        // example "dir" + "/" + "a.pdf", together with the encoded URL.
                        callBack.onDownloadComplete(position, filePath + File.separator + fileName, encodedFullUrl);

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        callBack.onError(error);

                    }
                });

    }

    @Override
    public void cancelDownload() {
        // Cancels only the id saved by the last downloadFile call; list downloads are not
        // affected. Before any downloadFile call the field still holds its default of 0.
        PRDownloader.cancel(downloadId);
    }

    @Override
    public void cancelAllDownloads() {
        // Stops every PRDownloader download, including list downloads whose ids are not stored.
        PRDownloader.cancelAll();
    }
}
