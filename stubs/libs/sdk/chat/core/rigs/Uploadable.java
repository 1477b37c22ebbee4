// Stand-in for the Chat SDK's Uploadable (not served by any registry): something a message sends
// through the upload handler, optionally compressed first.
package sdk.chat.core.rigs;

import java.io.IOException;

public abstract class Uploadable {
    public interface Compressor {
        Uploadable compress(Uploadable uploadable) throws Exception;
    }

    public String name;
    public String mimeType;
    public Compressor compressor;

    public Uploadable(String name, String mimeType, Compressor compressor) {
        this.name = name;
        this.mimeType = mimeType;
        this.compressor = compressor;
    }

    public abstract byte[] getBytes() throws IOException;
}
