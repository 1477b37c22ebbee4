// Stand-in for the Chat SDK's ImageUtils (not served by any registry).
package sdk.chat.core.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static byte[] getImageByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
