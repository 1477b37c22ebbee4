// Stand-in for the Android-RTEditor's RTApi (not served by any registry): what the editor manager
// is given to work with.
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTApi {
    private final Context context;
    private final RTProxyImpl proxy;
    private final RTMediaFactoryImpl mediaFactory;

    public RTApi(Context context, RTProxyImpl proxy, RTMediaFactoryImpl mediaFactory) {
        this.context = context;
        this.proxy = proxy;
        this.mediaFactory = mediaFactory;
    }

    public Context getContext() {
        return context;
    }
}
