// Stand-in for the Chat SDK's ThreadHolder (not served by any registry): a thread as ChatKit's
// dialogs list shows it; update() reads the thread again. Its users are the ones other than the
// current user.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IDialog;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Strings;

public class ThreadHolder implements IDialog<MessageHolder> {
    protected final Thread thread;
    protected String name;
    protected MessageHolder lastMessage;
    protected List<UserHolder> users = new ArrayList<>();
    protected int unreadCount;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
        update();
    }

    public void update() {
        name = Strings.nameForThread(thread);
        Message last = thread.getLastMessage();
        lastMessage = last == null ? null : new MessageHolder(last);
        List<UserHolder> others = new ArrayList<>();
        for (User u : thread.getUsers()) if (!u.getEntityID().equals(ChatSDK.currentUserID())) others.add(new UserHolder(u));
        users = others;
        unreadCount = thread.getUnreadMessagesCount();
    }

    public Thread getThread() { return thread; }
    @Override public String getId() { return thread.getEntityID(); }
    @Override public String getDialogName() { return name; }
    @Override public String getDialogPhoto() { return users.isEmpty() ? null : users.get(0).getAvatar(); }
    @Override public List<UserHolder> getUsers() { return users; }
    @Override public MessageHolder getLastMessage() { return lastMessage; }
    @Override public int getUnreadCount() { return unreadCount; }

    public void markRead() {
        thread.markRead();
        unreadCount = 0;
    }
}
