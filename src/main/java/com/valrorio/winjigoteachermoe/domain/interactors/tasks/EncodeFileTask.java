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
            return Base64.encodeToString(Files.readAllBytes(new File(paths[0]).toPath()), Base64.NO_WRAP);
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
