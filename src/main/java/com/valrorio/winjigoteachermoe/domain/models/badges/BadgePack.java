/*
 * Gson sets all three fields; Id arrives as a long and is 0 when missing.
 */
package com.valrorio.winjigoteachermoe.domain.models.badges;

import com.google.gson.annotations.SerializedName;

/** A pack of system badges. */
public class BadgePack {
    @SerializedName("Id")
    public long id;

    @SerializedName("TranslatedTitle")
    public String translatedTitle;

    @SerializedName("ImageUrl")
    public String imageUrl;
}
