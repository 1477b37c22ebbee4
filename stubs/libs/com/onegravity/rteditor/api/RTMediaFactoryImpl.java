// Stand-in for the Android-RTEditor's RTMediaFactoryImpl (not served by any registry). The stand-in
// editor takes no images or other media, so this only records where media would be stored.
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTMediaFactoryImpl {
    private final Context context;
    private final boolean externalStorage;

    public RTMediaFactoryImpl(Context context, boolean externalStorage) {
        this.context = context;
        this.externalStorage = externalStorage;
    }

    public boolean usesExternalStorage() {
        return externalStorage;
    }
}
