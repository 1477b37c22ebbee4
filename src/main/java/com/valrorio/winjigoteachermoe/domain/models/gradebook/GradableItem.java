/*
 * Models one gradable item of a grade category, read from JSON through Gson and passed between
 * Android components as a Parcelable. The JSON fields plus the scale definition id travel through
 * the parcel, written and read back in one fixed order. GradeBook stamps each item with its
 * category's calculation mode after loading, through a field that has no Gson annotations and is
 * not parcelled. toString yields the title, so lists and spinners holding items show their titles.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GradableItem implements Parcelable {

    @Expose
    @SerializedName("ItemId")
    private String itemId;

    @Expose
    @SerializedName("GradableItemId")
    private String gradableItemId;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("Date")
    private String date;

    @Expose
    @SerializedName("Mark")
    private float mark;

    @Expose
    @SerializedName("Weight")
    private float weight;

    @Expose
    @SerializedName("GradeCategoryId")
    private String gradeCategoryId;

    @Expose
    @SerializedName("IsDeleted")
    private boolean IsDeleted;


    @Expose
    @SerializedName("IsMapped")
    private boolean IsMapped;

    /**
     * Has no Gson annotations, so its value comes from the setter; it is still written to and read
     * from the parcel as the last int.
     */
    private int gradeCategoryScaleDefinitionId;


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getGradableItemId() {
        return gradableItemId;
    }

    public void setGradableItemId(String gradableItemId) {
        this.gradableItemId = gradableItemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        this.mark = mark;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getGradeCategoryId() {
        return gradeCategoryId;
    }

    public void setGradeCategoryId(String gradeCategoryId) {
        this.gradeCategoryId = gradeCategoryId;
    }

    public int getGradeCategoryScaleDefinitionId() {
        return gradeCategoryScaleDefinitionId;
    }

    public void setGradeCategoryScaleDefinitionId(int gradeCategoryScaleDefinitionId) {
        this.gradeCategoryScaleDefinitionId = gradeCategoryScaleDefinitionId;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public boolean isMapped() {
        return IsMapped;
    }

    public void setMapped(boolean mapped) {
        IsMapped = mapped;
    }

    public static Creator<GradableItem> getCREATOR() {
        return CREATOR;
    }

    public GradableItem() {
    }

    /**
     * Set by GradeBook from the owning category while flattening categories; it is not in
     * writeToParcel, so an item rebuilt from a Parcel has 0 here.
     */
    int GradeCategoryCalculationMode;

    public int getGradeCategoryCalculationMode() {
        return GradeCategoryCalculationMode;
    }

    public void setGradeCategoryCalculationMode(int gradeCategoryCalculationMode) {
        GradeCategoryCalculationMode = gradeCategoryCalculationMode;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor below; adding, removing or
     * reordering a write without the matching read shifts every later value.
     */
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
        // Booleans go in as one byte each, 1 for true and 0 for false, because this write path
        // stores them as bytes.
        dest.writeByte(this.IsDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsMapped ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gradeCategoryScaleDefinitionId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any nonzero byte is taken as
     * true.
     */
    protected GradableItem(Parcel in) {
        this.itemId = in.readString();
        this.gradableItemId = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.date = in.readString();
        this.mark = in.readFloat();
        this.weight = in.readFloat();
        this.gradeCategoryId = in.readString();
        this.IsDeleted = in.readByte() != 0;
        this.IsMapped = in.readByte() != 0;
        this.gradeCategoryScaleDefinitionId = in.readInt();
    }

    /**
     * Android rebuilds items through this static CREATOR field, both singly and as typed arrays.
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

    @Override
    public String toString() {
        // Returns null when the title is null.
        return getTitle();
    }
}
