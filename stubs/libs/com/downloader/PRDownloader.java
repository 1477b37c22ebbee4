// Stand-in for PRDownloader (not served by any registry): downloads a URL to a file on a
// background thread over HttpURLConnection, reporting to the listeners on the main thread.
package com.downloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    static final AtomicInteger IDS = new AtomicInteger();

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.cancel();
    }

    public static void cancelAll() {
        for (DownloadRequest request : RUNNING.values()) request.cancel();
    }
}
