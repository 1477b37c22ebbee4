package com.valrorio.winjigoteachermoe.domain.models.wall.managePost;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.utils.Utils;

/** A file to upload (an attachment or a voice note): its name, type and base64 content. */
public class FileDetails {
    @SerializedName("FileName")
    public String fileName;
    @SerializedName("MaterialType")
    public String materialType;
    @SerializedName("ContentType")
    public String contentType;
    @SerializedName("Base64Content")
    public String base64;
    @SerializedName("ContextId")
    public String contextId;
    public transient String localFileUrl;

    /**
     * Describes the file at localFileUrl; when a request is given, the file becomes its
     * attachment.
     */
    public static FileDetails initiateFileDetails(String materialType, String base64, String localFileUrl,
                                                  AddPostRequest request, String contextId) {
        FileDetails details = new FileDetails();
        details.materialType = materialType;
        details.base64 = base64;
        details.localFileUrl = localFileUrl;
        details.fileName = Utils.getFileNameFromPath(localFileUrl);
        details.contentType = Utils.getMimeType(localFileUrl);
        details.contextId = contextId;
        if (request != null)
            request.fileDetails = details;
        return details;
    }
}
