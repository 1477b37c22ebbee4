package com.valrorio.winjigoteachermoe.domain.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A school link shown in the courses menu; one without a URL is resolved by the server. */
public class ExternalLink {

    @SerializedName("Id")
    @Expose
    public int id;

    @SerializedName("Title")
    @Expose
    public String title;

    @SerializedName("Url")
    @Expose
    public String url;

    @SerializedName("Provider")
    @Expose
    public String provider;
}
