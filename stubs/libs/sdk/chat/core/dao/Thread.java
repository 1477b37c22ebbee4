// Stand-in for the Chat SDK's Thread entity (not served by any registry): a conversation, its
// users and its messages, kept in memory.
package sdk.chat.core.dao;

import sdk.chat.core.types.ReadStatus;
import sdk.chat.firebase.adapter.FirebasePaths;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import sdk.chat.core.session.ChatSDK;

public class Thread {
    private final String entityID;
    private final int type;
    private final String name;
    private final List<User> users;
    private final List<Message> messages = new ArrayList<>();
    private final Date creationDate = new Date();
    private String draft;

    public Thread(String entityID, int type, String name, List<User> users) {
        this.entityID = entityID;
        this.type = type;
        this.name = name;
        this.users = new ArrayList<>(users);
    }

    public String getEntityID() { return entityID; }
    public int getType() { return type; }
    public String getName() { return name; }
    public Date getCreationDate() { return creationDate; }
    public synchronized String getDraft() { return draft; }
    public synchronized void setDraft(String draft) { this.draft = draft; }

    /** A new list each time: changing it leaves the thread's users as they are. */
    public synchronized List<User> getUsers() {
        return new ArrayList<>(users);
    }

    /** Oldest first. */
    public synchronized List<Message> getMessages() {
        List<Message> list = new ArrayList<>(messages);
        list.sort(Comparator.comparing(Message::getDate));
        return list;
    }

    public synchronized void addMessage(Message message) {
        messages.add(message);
    }

    public synchronized Message getLastMessage() {
        List<Message> list = getMessages();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public Date getLastMessageAddedDate() {
        Message last = getLastMessage();
        return last != null ? last.getDate() : creationDate;
    }

    /** Messages from others that the current user has not read. */
    public synchronized int getUnreadMessagesCount() {
        String me = ChatSDK.currentUserID();
        int count = 0;
        for (Message m : messages)
            if (m.getSender() != null && !m.getSender().getEntityID().equals(me) && !m.isReadBy(me) && !readReceipt(m, me)) count++;
        return count;
    }

    /** A read receipt written to the chat's database: threads/{thread}/messages/{message}/read/{user}/status. */
    private boolean readReceipt(Message m, String me) {
        Object status = FirebasePaths.firebaseRef().child("threads").child(entityID).child("messages")
                .child(m.getEntityID()).child("read").child(me).child("status").get().getResult().getValue();
        return status instanceof Number && ((Number) status).intValue() >= ReadStatus.Read;
    }

    public synchronized void markRead() {
        String me = ChatSDK.currentUserID();
        if (me != null) for (Message m : messages) m.markReadBy(me);
    }
}
