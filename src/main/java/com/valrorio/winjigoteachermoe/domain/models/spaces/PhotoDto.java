package com.valrorio.winjigoteachermoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;
import com.valrorio.winjigoteachermoe.domain.models.spaces.photos.PhotoDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo of a space, or one of its albums: its title, its size in bytes and the addresses of its
 * copies, the first being the one to download (an album's are its first photos).
 */
public class PhotoDto extends BaseDownloadObject {

    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Size")
    private float size;
    @SerializedName("Paths")
    private List<String> paths;
    @SerializedName("IsAlbum")
    private boolean album;

    /** One photo of an album. */
    public PhotoDto(PhotoDetails details) {
        id = details.id;
        title = details.title;
        size = details.size;
        paths = new ArrayList<>();
        if (details.path != null) {
            paths.add(details.path);
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getSize() {
        return size;
    }

    public List<String> getPaths() {
        return paths;
    }

    public boolean isAlbum() {
        return album;
    }

    /** An entry with no picture stands for an album that holds none. */
    public boolean isEmptyAlbum() {
        return paths == null || paths.isEmpty();
    }
}
