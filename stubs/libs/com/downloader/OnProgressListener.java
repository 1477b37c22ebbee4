// Stand-in for PRDownloader's OnProgressListener (PRDownloader is not served by any registry).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
