/*
 * Static helpers that show a short or long toast from a string or a string resource, always with
 * the application context, so callers need no Context of their own.
 */
package com.valrorio.winjigoteachermoe.utils.messaging;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.valrorio.winjigoteachermoe.MyApplication;

/** Toasts shown with the application's context. */
public final class Toaster {

    /**
     * Only static helpers, so no instances.
     */
    private Toaster() {
    }

    public static void shortToast(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(@StringRes int text) {
        shortToast(MyApplication.getContext().getString(text));
    }

    public static void longToast(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void longToast(@StringRes int text) {
        longToast(MyApplication.getContext().getString(text));
    }
}
