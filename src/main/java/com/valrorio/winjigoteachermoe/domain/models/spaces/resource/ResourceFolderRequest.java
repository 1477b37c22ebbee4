package com.valrorio.winjigoteachermoe.domain.models.spaces.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of a request creating a resource folder in a space. */
public class ResourceFolderRequest {
    @Expose
    @SerializedName("SpaceId")
    public String spaceId;
    @Expose
    @SerializedName("FolderName")
    public String folderName;

    public ResourceFolderRequest(String spaceId, String folderName) {
        this.spaceId = spaceId;
        this.folderName = folderName;
    }
}
