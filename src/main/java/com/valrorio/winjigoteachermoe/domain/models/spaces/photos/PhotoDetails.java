package com.valrorio.winjigoteachermoe.domain.models.spaces.photos;

import com.google.gson.annotations.SerializedName;

/** One photo of an album: its address and size in bytes. */
public class PhotoDetails {
    @SerializedName("Id")
    public String id;
    @SerializedName("Title")
    public String title;
    @SerializedName("Size")
    public float size;
    @SerializedName("Path")
    public String path;
}
