// Stand-in for the Chat SDK's MessageType (not served by any registry).
package sdk.chat.core.types;

public class MessageType {
    public static final int Text = 0;
    public static final int Image = 1;
    public static final int File = 2;

    private final int value;

    public MessageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
