// Stand-in for the Chat SDK's ReadStatus (not served by any registry): the read-receipt values
// stored for a message and user.
package sdk.chat.core.types;

public final class ReadStatus {
    public static final int None = 0;
    public static final int Delivered = 1;
    public static final int Read = 2;

    private ReadStatus() {
    }
}
