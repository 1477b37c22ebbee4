// Stand-in for the Chat SDK's InterfaceAdapter (not served by any registry): the screens the
// chat's own actions open, as the app names them.
package sdk.chat.core.interfaces;

import android.app.Activity;

public interface InterfaceAdapter {
    /** The screen the chat screen's forward action opens with the messages' ids ("text-entity-ids"). */
    Class<? extends Activity> getForwardMessageActivity();
}
