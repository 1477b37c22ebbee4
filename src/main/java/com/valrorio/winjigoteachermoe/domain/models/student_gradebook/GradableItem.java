/*
 * Represents one gradable item, filled by Gson from JSON and carried between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must keep the same field order and types,
 * since a parcel stores values by position only.
 */
package com.valrorio.winjigoteachermoe.domain.models.student_gradebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GradableItem implements Parcelable {

    /**
     * This no-argument constructor leaves every field null, 0 or false until it is set field by
     * field.
     */
    public GradableItem(){}

    @Expose
    @SerializedName("ItemId")
    public String itemId;
    @Expose
    @SerializedName("GradableItemId")
    public String gradableItemId;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("Date")
    public String date;
    /**
     * Mark and Weight are floats, so a JSON number such as 7.5 becomes 7.5f, and an absent key
     * leaves the field at 0.
     */
    @Expose
    @SerializedName("Mark")
    public float mark;
    @Expose
    @SerializedName("Weight")
    public float weight;
    @Expose
    @SerializedName("GradeCategoryId")
    public String gradeCategoryId;
    @Expose
    @SerializedName("IsDeleted")
    public boolean isDeleted;

    @Expose
    @SerializedName("IsMapped")
    public boolean isMapped;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.gradableItemId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.date);
        dest.writeFloat(this.mark);
        dest.writeFloat(this.weight);
        dest.writeString(this.gradeCategoryId);
        // Each boolean takes one byte, 1 or 0, and is read back as true for any nonzero byte.
        // isMapped follows isDeleted here and must do so in the reader too.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);

        dest.writeByte(this.isMapped ? (byte) 1 : (byte) 0);
    }

    protected GradableItem(Parcel in) {
        this.itemId = in.readString();
        this.gradableItemId = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.date = in.readString();
        this.mark = in.readFloat();
        this.weight = in.readFloat();
        this.gradeCategoryId = in.readString();
        this.isDeleted = in.readByte() != 0;
        this.isMapped = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild items from a parcel, including the typed list inside
     * GradeCategory.
     */
    public static final Creator<GradableItem> CREATOR = new Creator<GradableItem>() {
        @Override
        public GradableItem createFromParcel(Parcel source) {
            return new GradableItem(source);
        }

        @Override
        public GradableItem[] newArray(int size) {
            return new GradableItem[size];
        }
    };
}
