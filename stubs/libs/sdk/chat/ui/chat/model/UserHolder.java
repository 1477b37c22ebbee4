// Stand-in for the Chat SDK's UserHolder (not served by any registry): a chat user as ChatKit shows it.
package sdk.chat.ui.chat.model;

import com.stfalcon.chatkit.commons.models.IUser;

import sdk.chat.core.dao.User;

public class UserHolder implements IUser {
    private final User user;

    public UserHolder(User user) {
        this.user = user;
    }

    public User getUser() { return user; }
    @Override public String getId() { return user.getEntityID(); }
    @Override public String getName() { return user.getName() != null ? user.getName() : user.getEmail(); }
    @Override public String getAvatar() { return user.getAvatarURL(); }
}
