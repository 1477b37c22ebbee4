package com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Where a Teams file or folder sits: the drive that holds it. */
public class ParentReference {

    @SerializedName("DriveId")
    @Expose
    private String driveId;

    public String getDriveId() {
        return driveId;
    }
}
