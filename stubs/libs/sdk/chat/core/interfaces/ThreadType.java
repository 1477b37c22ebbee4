// Stand-in for the Chat SDK's ThreadType (not served by any registry).
package sdk.chat.core.interfaces;

public final class ThreadType {
    public static final int Private = 1;

    private ThreadType() {
    }
}
