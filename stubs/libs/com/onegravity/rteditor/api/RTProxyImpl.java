// Stand-in for the Android-RTEditor's RTProxyImpl (not served by any registry): the activity the
// editor works for.
package com.onegravity.rteditor.api;

import android.app.Activity;

public class RTProxyImpl {
    private final Activity activity;

    public RTProxyImpl(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
