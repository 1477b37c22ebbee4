/*
 * Runs a one-shot base64 encoding on a background thread and reports the result on the main thread
 * through TaskCallback; subclasses supply their own encoding by overriding encode.
 */
package com.valrorio.winjigoteachermoe.domain.interactors.tasks;

import android.os.AsyncTask;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;

/**
 * Encodes a file, given by its path, as base64 off the main thread.
 */
public class EncodeFileTask extends AsyncTask<String, Void, String> {

    private final TaskCallback callback;

    public EncodeFileTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... paths) {
        try {
            // Only the first path is used; any exception, including a missing file, becomes null
            // and so leads to onTaskFailed.
            return encode(paths[0]);
        } catch (Exception e) {
            return null;
        }
    }

    protected String encode(String path) throws Exception {
        return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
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
