/*
 * Maps one file's JSON object onto fields by the capitalised keys in each @SerializedName. It has
 * plain getters and setters and no logic. Gson fills it as the "File" value of a TeamsFileData
 * entry.
 */
package com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamsFile {

    /**
     * Package-private unlike the other fields, but Gson still reads and writes it by reflection.
     * It stays null when "Hashes" is absent from the JSON.
     */
    @SerializedName("Hashes")
    @Expose
    Hashes hashes;

    @SerializedName("MimeType")
    @Expose
    private String mimeType;

    @SerializedName("ProcessingMetadata")
    @Expose
    private String processingMetadata;


    @SerializedName("AdditionalData")
    @Expose
    private String additionalData;

    @SerializedName("ODataType")
    @Expose
    private String oDataType;

    public Hashes getHashes() {
        return hashes;
    }

    public void setHashes(Hashes hashes) {
        this.hashes = hashes;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getProcessingMetadata() {
        return processingMetadata;
    }

    public void setProcessingMetadata(String processingMetadata) {
        this.processingMetadata = processingMetadata;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * The getter and setter keep the field's lower-case "o", so bean-style tools see the property
     * as "oDataType".
     */
    public String getoDataType() {
        return oDataType;
    }

    public void setoDataType(String oDataType) {
        this.oDataType = oDataType;
    }
}
