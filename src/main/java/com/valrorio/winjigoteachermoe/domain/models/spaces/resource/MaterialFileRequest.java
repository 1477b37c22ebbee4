package com.valrorio.winjigoteachermoe.domain.models.spaces.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of a request uploading a file as a material into a space's resource folder. */
public class MaterialFileRequest {
    @Expose
    @SerializedName("SpaceId")
    public String spaceId;
    @Expose
    @SerializedName("FolderId")
    public String folderId;
    @Expose
    @SerializedName("FileName")
    public String fileName;
    @Expose
    @SerializedName("FileContent")
    public String fileContent;

    public MaterialFileRequest(String spaceId, String folderId, String fileName, String fileContent) {
        this.spaceId = spaceId;
        this.folderId = folderId;
        this.fileName = fileName;
        this.fileContent = fileContent;
    }
}
