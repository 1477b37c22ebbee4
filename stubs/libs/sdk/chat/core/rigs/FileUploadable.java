// Stand-in for the Chat SDK's FileUploadable (not served by any registry): a file to upload.
package sdk.chat.core.rigs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUploadable extends Uploadable {
    public File file;

    public FileUploadable(File file, String name, String mimeType, Compressor compressor) {
        super(name, mimeType, compressor);
        this.file = file;
    }

    @Override
    public byte[] getBytes() throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
