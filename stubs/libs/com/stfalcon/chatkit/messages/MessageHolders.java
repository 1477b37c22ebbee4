// Stand-in for ChatKit's MessageHolders (ChatKit is not served by any registry): which view holder
// class and layout show incoming and outgoing text messages (a plain text view when no layout is set).
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;

public class MessageHolders {
    static final int INCOMING_TEXT = 1, OUTCOMING_TEXT = 2;

    private Class<? extends BaseMessageViewHolder> incomingHolder, outcomingHolder;
    private int incomingLayout, outcomingLayout;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        incomingHolder = holder;
        incomingLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingHolder = holder;
        outcomingLayout = layout;
        return this;
    }

    int viewType(IMessage message, String senderId) {
        return message.getUser() != null && message.getUser().getId().equals(senderId) ? OUTCOMING_TEXT : INCOMING_TEXT;
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, int viewType) {
        boolean in = viewType == INCOMING_TEXT;
        Class<? extends BaseMessageViewHolder> holder = in ? incomingHolder : outcomingHolder;
        int layout = in ? incomingLayout : outcomingLayout;
        // No default text holders or layouts exist in this stub, so create throws until
        // setIncomingTextConfig or setOutcomingTextConfig is called, whereas ChatKit's
        // MessageHolders starts with its own default text holders and layouts.
        if (holder == null) throw new IllegalStateException("No view holder is set for " + (in ? "incoming" : "outgoing") + " text messages");
        View view;
        if (layout != 0) view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        else {
            TextView text = new TextView(parent.getContext());
            text.setGravity(in ? Gravity.START : Gravity.END);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = text;
        }
        try {
            Constructor<? extends BaseMessageViewHolder> c;
            try {
                c = holder.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                // The payload is always null here, while ChatKit passes the payload given with the
                // config.
                return c.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                c = holder.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make " + holder.getName(), e);
        }
    }

    /** The base of message view holders; the list adapter gives it the image loader. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);

        public void applyStyle(MessagesListStyle style) {
        }
    }
}
