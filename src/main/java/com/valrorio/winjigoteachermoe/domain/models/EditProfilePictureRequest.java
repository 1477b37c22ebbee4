package com.valrorio.winjigoteachermoe.domain.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new profile picture: a file name and the image's base64 content.
 */
public class EditProfilePictureRequest {

    @SerializedName("ImageName")
    @Expose
    public String imageName;
    @SerializedName("ImageBase64Representation")
    @Expose
    public String imageBase64Representation;
}
