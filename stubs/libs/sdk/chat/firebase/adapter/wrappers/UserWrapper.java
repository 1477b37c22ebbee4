// Stand-in for the Chat SDK's UserWrapper (not served by any registry): reads a user record of the
// chat database into the local User with the same id.
package sdk.chat.firebase.adapter.wrappers;

import com.google.firebase.database.DataSnapshot;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class UserWrapper {
    private final User model;

    public UserWrapper(DataSnapshot snapshot) {
        model = ChatSDK.db().fetchOrCreateUser(snapshot.getKey());
        DataSnapshot meta = snapshot.child("meta");
        if (meta.hasChild("email")) model.setEmail(String.valueOf(meta.child("email").getValue()));
        if (meta.hasChild("name")) model.setName(String.valueOf(meta.child("name").getValue()));
        if (meta.hasChild("pictureURL")) model.setAvatarURL(String.valueOf(meta.child("pictureURL").getValue()));
    }

    public User getModel() {
        return model;
    }
}
