// Stand-in for PRDownloader's OnCancelListener (PRDownloader is not served by any registry).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
