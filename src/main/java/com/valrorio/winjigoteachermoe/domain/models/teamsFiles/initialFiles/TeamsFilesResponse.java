/*
 * Top-level reply of a Teams channel files request: channel and drive identifiers, the channel's
 * web URL, and the entries as lists of TeamsFileData. The two lists share one element type but are
 * filled from different keys, "Files" and "data". Whichever key a reply lacks leaves its list null
 * rather than empty.
 */
package com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamsFilesResponse {

    @SerializedName("ChannelId")
    @Expose
    private String channelId;

    @SerializedName("DriveId")
    @Expose
    private String driveId;

    @SerializedName("ItemId")
    @Expose
    private String itemId;

    @SerializedName("ChannelWebUrl")
    @Expose
    private String channelWebUrl;

    /**
     * Package-private like folderDataContent; Gson fills both by reflection regardless of access.
     */
    @SerializedName("Files")
    @Expose
    ArrayList<TeamsFileData> resources;

    /**
     * This key is lower-case "data", unlike every other key here, and must match exactly because
     * Gson key matching is case-sensitive.
     */
    @SerializedName("data")
    @Expose
    ArrayList<TeamsFileData> folderDataContent;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getDriveId() {
        return driveId;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getChannelWebUrl() {
        return channelWebUrl;
    }

    public void setChannelWebUrl(String channelWebUrl) {
        this.channelWebUrl = channelWebUrl;
    }

    public ArrayList<TeamsFileData> getResources() {
        return resources;
    }

    public void setResources(ArrayList<TeamsFileData> resources) {
        this.resources = resources;
    }

    public ArrayList<TeamsFileData> getFolderDataContent() {
        return folderDataContent;
    }

    public void setFolderDataContent(ArrayList<TeamsFileData> folderDataContent) {
        this.folderDataContent = folderDataContent;
    }

}
