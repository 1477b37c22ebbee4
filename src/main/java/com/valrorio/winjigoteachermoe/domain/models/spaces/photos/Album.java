package com.valrorio.winjigoteachermoe.domain.models.spaces.photos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An album of a space with its photos. */
public class Album {
    @SerializedName("Title")
    public String title;
    @SerializedName("AlbumImages")
    public List<PhotoDetails> albumImages;
}
