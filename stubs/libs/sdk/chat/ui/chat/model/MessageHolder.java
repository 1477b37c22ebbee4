// Stand-in for the Chat SDK's MessageHolder (not served by any registry): a message as ChatKit shows it.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

import sdk.chat.core.dao.Message;

public class MessageHolder implements IMessage {
    public final Message message;

    public MessageHolder(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }
    @Override public String getId() { return message.getEntityID(); }
    @Override public String getText() { return message.getText() != null ? message.getText() : ""; }
    @Override public UserHolder getUser() { return message.getSender() == null ? null : new UserHolder(message.getSender()); }
    @Override public Date getCreatedAt() { return message.getDate(); }
}
