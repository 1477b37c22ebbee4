package com.valrorio.winjigoteachermoe.domain.models.spaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;

/** One material in a space's resource folder. */
public class SpaceMaterial extends BaseDownloadObject {
    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("LtiTitle")
    public String ltiTitle;
    @Expose
    @SerializedName("MaterialTypeId")
    public int materialTypeId;
    @Expose
    @SerializedName("LastModificationDate")
    public String lastModificationDate;
    @Expose
    @SerializedName("Content")
    public Content content;

    public boolean expandable;
    public boolean expand;

    /** The material's content; an empty one when the server sent none. */
    public Content contentObj() {
        if (content == null)
            content = new Content();
        return content;
    }

    /** Where a material's file or link is. */
    public static class Content {
        @Expose
        @SerializedName("DownloadUrl")
        public String downloadUrl;
        @Expose
        @SerializedName("Url")
        public String url;
    }
}
