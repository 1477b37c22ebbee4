/*
 * Realm model linking an UploadedObjectiveFile to the course and session ids it belongs to.
 * Session carries it through a parcel as Gson JSON.
 */
package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ObjectiveFile extends RealmObject {

    @Expose
    @SerializedName("FileInfo")
    public UploadedObjectiveFile fileInfo;
    @Expose
    @SerializedName("courseId")
    public String courseId;
    @Expose
    @SerializedName("sessionId")
    public String sessionId;

    public UploadedObjectiveFile getFileInfo() {
        return fileInfo;
    }
}
