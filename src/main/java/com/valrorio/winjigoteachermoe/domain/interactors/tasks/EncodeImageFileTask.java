package com.valrorio.winjigoteachermoe.domain.interactors.tasks;

import com.valrorio.winjigoteachermoe.utils.Utils;

/**
 * Encodes an image file, given by its path, as base64 off the main thread.
 */
public class EncodeImageFileTask extends EncodeFileTask {

    public EncodeImageFileTask(TaskCallback callback) {
        super(callback);
    }

    @Override
    protected String encode(String path) throws Exception {
        return Utils.encodeImageFile(path);
    }
}
