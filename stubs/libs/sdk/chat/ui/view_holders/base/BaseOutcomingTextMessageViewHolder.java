// Stand-in for the Chat SDK's outgoing text message view holder (not served by any registry): the
// app's item layout with the ids messageText and messageTime; absent views are skipped.
package sdk.chat.ui.view_holders.base;

import android.view.View;
import android.widget.TextView;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.text.DateFormat;

import sdk.chat.ui.chat.model.MessageHolder;

public class BaseOutcomingTextMessageViewHolder<T extends MessageHolder> extends MessageHolders.BaseMessageViewHolder<T> {
    protected TextView text;
    protected TextView time;

    public BaseOutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        text = find("messageText");
        if (text == null && itemView instanceof TextView) text = (TextView) itemView;
        time = find("messageTime");
    }

    private <V extends View> V find(String name) {
        int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
        return id == 0 ? null : itemView.findViewById(id);
    }

    @Override
    public void onBind(T message) {
        if (text != null) text.setText(message.getText());
        if (time != null) time.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt()));
    }
}
