// Stand-in for the Chat SDK's Firebase push module (not served by any registry). Push is not
// rebuilt here, so activating it starts nothing.
package sdk.chat.firebase.push;

import android.content.Context;

import sdk.chat.core.module.Module;

public class FirebasePushModule implements Module {
    private static final FirebasePushModule SHARED = new FirebasePushModule();

    public static FirebasePushModule shared() {
        return SHARED;
    }

    @Override
    public void activate(Context context) {
    }
}
