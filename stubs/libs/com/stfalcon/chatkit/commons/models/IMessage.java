// Stand-in for ChatKit's IMessage (ChatKit is not served by any registry).
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();
    String getText();
    IUser getUser();
    Date getCreatedAt();
}
