// Stand-in for the Chat SDK's MessageCustomizer (not served by any registry): sets the SDK's text
// message holders, with the app's layouts of the SDK's names, before the app sets its own.
package sdk.chat.ui.custom;

import android.content.Context;

import com.stfalcon.chatkit.messages.MessageHolders;

import sdk.chat.ui.view_holders.base.BaseIncomingTextMessageViewHolder;
import sdk.chat.ui.view_holders.base.BaseOutcomingTextMessageViewHolder;

public class MessageCustomizer {
    private static final MessageCustomizer SHARED = new MessageCustomizer();

    public static MessageCustomizer shared() {
        return SHARED;
    }

    public void onBindMessageHolders(Context context, MessageHolders holders) {
        holders.setIncomingTextConfig(BaseIncomingTextMessageViewHolder.class, layout(context, "view_holder_incoming_text_message"));
        holders.setOutcomingTextConfig(BaseOutcomingTextMessageViewHolder.class, layout(context, "view_holder_outcoming_text_message"));
    }

    private static int layout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
