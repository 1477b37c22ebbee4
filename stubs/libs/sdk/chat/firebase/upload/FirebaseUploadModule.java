// Stand-in for the Chat SDK's Firebase upload module (not served by any registry): installs the
// upload handler.
package sdk.chat.firebase.upload;

import android.content.Context;

import sdk.chat.core.module.Module;
import sdk.chat.core.session.ChatSDK;

public class FirebaseUploadModule implements Module {
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void activate(Context context) {
        ChatSDK.a().upload = new FirebaseUploadHandler();
    }

    public static class Builder {
        public FirebaseUploadModule build() {
            return new FirebaseUploadModule();
        }
    }
}
