/*
 * Maps the "Folder" JSON object of a TeamsFileData entry onto string fields, with getters and
 * setters and no logic.
 */
package com.valrorio.winjigoteachermoe.domain.models.teamsFiles.initialFiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamsFolder {

    /**
     * Gson's String reading accepts a JSON number and keeps its text, so a numeric ChildCount
     * arrives here as, for example, "3". Parse it before comparing numerically.
     */
    @SerializedName("ChildCount")
    @Expose
    private String childCount;

    @SerializedName("View")
    @Expose
    private String view;

    @SerializedName("AdditionalData")
    @Expose
    private String additionalData;

    @SerializedName("ODataType")
    @Expose
    private String oDataType;

    public String getChildCount() {
        return childCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Like TeamsFile's accessors for the same key, the getter and setter keep the lower-case "o".
     */
    public String getoDataType() {
        return oDataType;
    }

    public void setoDataType(String oDataType) {
        this.oDataType = oDataType;
    }
}
