// Stand-in for the Chat SDK's incoming text message view holder (not served by any registry): the
// app's item layout with the ids messageText, messageTime and messageUserAvatar; absent views are
// skipped.
package sdk.chat.ui.view_holders.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.text.DateFormat;

import sdk.chat.ui.chat.model.MessageHolder;

public class BaseIncomingTextMessageViewHolder<T extends MessageHolder> extends MessageHolders.BaseMessageViewHolder<T> {
    protected TextView text;
    protected TextView time;
    protected ImageView userAvatar;

    public BaseIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        text = find("messageText");
        if (text == null && itemView instanceof TextView) text = (TextView) itemView;
        time = find("messageTime");
        userAvatar = find("messageUserAvatar");
    }

    private <V extends View> V find(String name) {
        int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
        return id == 0 ? null : itemView.findViewById(id);
    }

    @Override
    public void onBind(T message) {
        if (text != null) text.setText(message.getText());
        if (time != null) time.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt()));
        if (userAvatar != null && imageLoader != null && message.getUser() != null) imageLoader.loadImage(userAvatar, message.getUser().getAvatar(), null);
    }
}
