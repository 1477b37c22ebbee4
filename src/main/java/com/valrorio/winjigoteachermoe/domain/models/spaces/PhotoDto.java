package com.valrorio.winjigoteachermoe.domain.models.spaces;

import java.util.List;

/**
 * A photo of a space: its title, its size in bytes and the addresses of its copies, the first
 * being the one to download.
 */
public class PhotoDto {

    private String title;
    private float size;
    private List<String> paths;

    public String getTitle() {
        return title;
    }

    public float getSize() {
        return size;
    }

    public List<String> getPaths() {
        return paths;
    }
}
