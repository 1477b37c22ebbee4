/*
 * Holds one entry from a Teams files listing: id, name, size, type, web link and modification
 * time. Gson also fills three nested objects, ParentReference, TeamsFolder and TeamsFile, from the
 * "ParentReference", "Folder" and "File" keys. TeamsFilesResponse holds lists of these entries. A
 * nested object stays null when its key is missing, so callers must check before reading into it.
 */
package com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamsFileData {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Name")
    @Expose
    private String name;

    /**
     * A JSON number lands in a float, which holds whole numbers exactly only up to 16,777,216, so
     * larger byte counts are rounded. A missing key leaves 0.
     */
    @SerializedName("Size")
    @Expose
    private float size;

    @SerializedName("Type")
    @Expose
    private String type;

    @SerializedName("FileType")
    @Expose
    private String fileType;

    @SerializedName("WebUrl")
    @Expose
    private String webUrl;

    /**
     * Typed as float here, while TeamsFolder keeps its own "ChildCount" as a String; the two are
     * filled independently from different JSON objects.
     */
    @SerializedName("ChildCount")
    @Expose
    private float childCount;

    /**
     * Kept as the raw string from the JSON; nothing in this class parses it into a date.
     */
    @SerializedName("LastModifiedDateTime")
    @Expose
    private String lastModifiedDateTime;

    @SerializedName("ParentReference")
    @Expose
    private ParentReference parentReference;

    @SerializedName("Folder")
    @Expose
    private TeamsFolder folder;

    @SerializedName("File")
    @Expose
    private TeamsFile file;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public float getChildCount() {
        return childCount;
    }

    public void setChildCount(float childCount) {
        this.childCount = childCount;
    }

    public String getLastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public void setLastModifiedDateTime(String lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public ParentReference getParentReference() {
        return parentReference;
    }

    public void setParentReference(ParentReference parentReference) {
        this.parentReference = parentReference;
    }

    public TeamsFolder getFolder() {
        return folder;
    }

    public void setFolder(TeamsFolder folder) {
        this.folder = folder;
    }

    public TeamsFile getFile() {
        return file;
    }

    public void setFile(TeamsFile file) {
        this.file = file;
    }
}
