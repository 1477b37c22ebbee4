// Stand-in for the Chat SDK's AccountDetails (not served by any registry): the email and password
// to register with or sign in with.
package sdk.chat.core.types;

public class AccountDetails {
    public enum Type { Register, Username }

    public String username;
    public String password;
    public Type type = Type.Username;
}
