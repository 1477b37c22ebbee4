// Stand-in for the Chat SDK's Message entity (not served by any registry): who sent what and when,
// with the SDK's free-form values (text, image and file details) and who has read it.
package sdk.chat.core.dao;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Message {
    private final String entityID;
    private final int type;
    private final User sender;
    private final Date date = new Date();
    private final Map<String, Object> values = new HashMap<>();
    private final Set<String> readBy = new HashSet<>();

    public Message(String entityID, int type, User sender) {
        this.entityID = entityID;
        this.type = type;
        this.sender = sender;
        if (sender != null) readBy.add(sender.getEntityID());
    }

    public String getEntityID() { return entityID; }
    public int getType() { return type; }
    public User getSender() { return sender; }
    public Date getDate() { return date; }

    public synchronized void setValueForKey(Object value, String key) {
        values.put(key, value);
    }

    public synchronized Object valueForKey(String key) {
        return values.get(key);
    }

    /** Gives another message this one's text, picture or file. */
    public synchronized void copyValuesTo(Message other) {
        for (Map.Entry<String, Object> e : values.entrySet()) other.setValueForKey(e.getValue(), e.getKey());
    }

    public String getText() {
        Object text = valueForKey("text");
        return text == null ? null : text.toString();
    }

    public void setText(String text) {
        setValueForKey(text, "text");
    }

    public synchronized boolean isReadBy(String userID) {
        return readBy.contains(userID);
    }

    public synchronized void markReadBy(String userID) {
        readBy.add(userID);
    }
}
