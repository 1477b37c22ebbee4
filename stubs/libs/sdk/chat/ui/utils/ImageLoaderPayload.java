// Stand-in for the Chat SDK's ImageLoaderPayload (not served by any registry): the size and
// placeholder pictures for loading one image.
package sdk.chat.ui.utils;

public class ImageLoaderPayload {
    public int width;
    public int height;
    public int placeholder;
    public int error;
}
