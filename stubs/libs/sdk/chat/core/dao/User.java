// Stand-in for the Chat SDK's User entity (not served by any registry). A User made with no id is
// the SDK's "no such user" answer to a search.
package sdk.chat.core.dao;

public class User {
    private String entityID;
    private String email;
    private String name;
    private String avatarURL;

    public User() {
    }

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() { return entityID; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatarURL() { return avatarURL; }
    public void setAvatarURL(String avatarURL) { this.avatarURL = avatarURL; }
}
