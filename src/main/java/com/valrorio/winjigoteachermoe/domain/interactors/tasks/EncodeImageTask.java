/*
 * Encodes the first bitmap passed to execute as base64 text in the background, then reports
 * success or failure to TaskCallback on the main thread.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.tasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.valrorio.winjigoteachermoe.utils.Utils;

/**
 * Encodes a bitmap as base64 JPEG off the main thread.
 */
public class EncodeImageTask extends AsyncTask<Bitmap, Void, String> {

    private final TaskCallback callback;

    public EncodeImageTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Bitmap... bitmaps) {
        try {
            // Any exception from the encoding yields null, which onPostExecute turns into
            // onTaskFailed instead of a crash.
            return Utils.encodeImage(bitmaps[0], 80);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String encoded) {
        if (encoded == null) {
            callback.onTaskFailed();
        } else {
            callback.onTaskSuccess(encoded);
        }
    }
}
