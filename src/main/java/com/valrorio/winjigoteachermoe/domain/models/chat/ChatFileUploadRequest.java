/*
 * Request body for uploading a chat file, sent as Base64 text with its name, content type and
 * material type.
 */
package com.valrorio.winjigoteachermoe.domain.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatFileUploadRequest {

@SerializedName("base64Content")
@Expose
public String base64Content;

@SerializedName("fileName")
@Expose
public String fileName;

@SerializedName("contentType")
@Expose
public String contentType;

@SerializedName("materialType")
@Expose
public String materialType;

    @SerializedName("ContexttypeId")
    Integer contextTypeId;



    public ChatFileUploadRequest(String base64Content, String fileName, String contentType, String materialType){
        this.base64Content = base64Content;
        this.fileName = fileName;
        this.contentType = contentType;
        this.materialType = materialType;
        contextTypeId = 17;
    }
}
