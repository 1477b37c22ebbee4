package com.valrorio.winjigoteachermoe.domain.interactors.tasks;

import android.os.AsyncTask;

import com.valrorio.winjigoteachermoe.utils.Utils;

/**
 * Encodes an image file, given by its path, as base64 off the main thread.
 */
public class EncodeImageFileTask extends AsyncTask<String, Void, String> {

    private final TaskCallback callback;

    public EncodeImageFileTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... paths) {
        try {
            return Utils.encodeImageFile(paths[0]);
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
