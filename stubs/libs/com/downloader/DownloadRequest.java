// Stand-in for PRDownloader's DownloadRequest (PRDownloader is not served by any registry): one
// download. The file is written under a temporary name and renamed when complete; a cancelled or
// failed download leaves no file behind.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private final String url, dirPath, fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResume;
    /**
     * Stored but never called: this stub has no pause, and each start downloads from the
     * beginning, whereas PRDownloader can pause and resume from the partly written file.
     */
    private OnPauseListener onPause;
    private OnCancelListener onCancel;
    private OnProgressListener onProgress;
    private volatile boolean cancelled;
    private int id;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener l) { onStartOrResume = l; return this; }
    public DownloadRequest setOnPauseListener(OnPauseListener l) { onPause = l; return this; }
    public DownloadRequest setOnCancelListener(OnCancelListener l) { onCancel = l; return this; }
    public DownloadRequest setOnProgressListener(OnProgressListener l) { onProgress = l; return this; }

    public int start(OnDownloadListener listener) {
        // Ids come from a counter, so the same request started twice gets two ids; PRDownloader
        // derives the id from the url, folder and file name.
        id = PRDownloader.IDS.incrementAndGet();
        PRDownloader.RUNNING.put(id, this);
        PRDownloader.EXECUTOR.execute(() -> run(listener));
        return id;
    }

    void cancel() {
        cancelled = true;
    }

    private void run(OnDownloadListener listener) {
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            File target = new File(dirPath, fileName);
            if (onStartOrResume != null) main.post(onStartOrResume::onStartOrResume);
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Can't create " + dir);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Error error = new Error(true, code, connection.getResponseMessage());
                main.post(() -> listener.onError(error));
                return;
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (cancelled) break;
                    out.write(buffer, 0, n);
                    done += n;
                    if (onProgress != null) {
                        Progress p = new Progress(done, total);
                        main.post(() -> onProgress.onProgress(p));
                    }
                }
            }
            if (cancelled) {
                temp.delete();
                if (onCancel != null) main.post(onCancel::onCancel);
                return;
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) throw new IOException("Can't write " + target);
            main.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            Error error = new Error(false, 0, String.valueOf(e));
            if (cancelled && onCancel != null) main.post(onCancel::onCancel);
            else main.post(() -> listener.onError(error));
        } finally {
            if (connection != null) connection.disconnect();
            PRDownloader.RUNNING.remove(id);
        }
    }
}
