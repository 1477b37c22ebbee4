// Stand-in for the Chat SDK's FileUploadResult (not served by any registry): where an upload went.
package sdk.chat.core.types;

public class FileUploadResult {
    public String name;
    public String mimeType;
    public String url;
}
