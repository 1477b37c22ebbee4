// Stand-in for PRDownloader's OnPauseListener (PRDownloader is not served by any registry).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
