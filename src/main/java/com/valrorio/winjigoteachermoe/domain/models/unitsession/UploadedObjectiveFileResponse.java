/*
 * Realm model for the reply to an objective file upload. It gives the stored file name and URI,
 * plus the course storage left and the largest file allowed, each read into a long.
 */
package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class UploadedObjectiveFileResponse extends RealmObject {

    @Expose
    @SerializedName("ObjectiveFileName")
    public String fileName;
    @Expose
    @SerializedName("ObjectiveFileUri")
    public String uri;
    @Expose
    @SerializedName("RemainingCourseStorage")
    public long remainingCourseStorage;
    @Expose
    @SerializedName("MaxFileSize")
    public long maxFileStorage;

}
