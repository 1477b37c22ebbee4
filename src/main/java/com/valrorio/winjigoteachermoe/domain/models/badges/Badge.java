/*
 * Gson model for a badge, also reused as a section-header row when isTitle is set.
 */
package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

public class Badge {


    @SerializedName("Title")
    public String title;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("Message")
    public String msg;
    @SerializedName("Points")
    public int points;
    @SerializedName("Id")
    public String id;
    @SerializedName("IsCustomized")
    public boolean isCustomized;

    @SerializedName("IsDeleted")
    public boolean isDeleted;
    //to check if the object is title
    public transient boolean isTitle;
    /**
     * Builds a header entry that carries only a title. isTitle is transient, so Gson neither reads
     * nor writes it, and parsed badges keep it false.
     */
    public Badge(boolean isTitle,String title){
        this.isTitle = isTitle;
        this.title = title;
    }
}
