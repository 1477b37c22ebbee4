// Stand-in for the Chat SDK's Module (not served by any registry): a part of the chat that
// ChatSDK.activate starts, in the order the modules were added.
package sdk.chat.core.module;

import android.content.Context;

public interface Module {
    void activate(Context context) throws Exception;
}
