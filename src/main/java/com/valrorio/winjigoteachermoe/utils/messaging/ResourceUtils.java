package com.valrorio.winjigoteachermoe.utils.messaging;

import androidx.annotation.StringRes;

import com.valrorio.winjigoteachermoe.MyApplication;

/**
 * Resources read where no Context is at hand, through the application's.
 */
public class ResourceUtils {

    public static String getString(@StringRes int stringId) {
        return MyApplication.getContext().getString(stringId);
    }
}
