// Stand-in for ChatKit's IDialog (ChatKit is not served by any registry): one conversation in a
// dialogs list.
package com.stfalcon.chatkit.commons.models;

import java.util.List;

public interface IDialog<MESSAGE extends IMessage> {
    String getId();
    String getDialogPhoto();
    String getDialogName();
    List<? extends IUser> getUsers();
    MESSAGE getLastMessage();
    int getUnreadCount();
}
