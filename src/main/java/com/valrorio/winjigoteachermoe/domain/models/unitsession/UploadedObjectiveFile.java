/*
 * Realm model for an objective file upload: its name, content type and the file bytes as a base64
 * string. Its JSON keys are camel case rather than the capitalised keys used elsewhere.
 */
package com.valrorio.winjigoteachermoe.domain.models.unitsession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class UploadedObjectiveFile extends RealmObject {
    @Expose
    @SerializedName("fileName")
    public String fileName;
    @Expose
    @SerializedName("base64Content")
    public String base64Content;
    @Expose
    @SerializedName("contentType")
    public String contentType;

    public void setBase64Content(String base64Content) {
        this.base64Content = base64Content;
    }
}
