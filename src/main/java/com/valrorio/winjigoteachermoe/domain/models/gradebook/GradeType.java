/*
 * Describes a grade type record that can be passed between Android components as a Parcelable and
 * stored in a local table, whose table and column names are kept here as constants. Identity rests
 * solely on tkId: equals and hashCode ignore every other field, so two records with the same tkId
 * but different titles or dates count as equal. Parceling writes and reads all eight fields in one
 * matching sequence.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import android.os.Parcel;
import android.os.Parcelable;

public class GradeType implements Parcelable {


    /**
     * The table name and the COLUMN_ constants below are plain strings, and no method in this
     * class reads or writes the table.
     */
    public static final String TABLE_NAME = "tbl_grade_type";

    public static final Creator<GradeType> CREATOR = new Creator<GradeType>() {
        @Override
        public GradeType createFromParcel(Parcel source) {
            return new GradeType(source);
        }

        @Override
        public GradeType[] newArray(int size) {
            return new GradeType[size];
        }
    };
    // Table columns
    public final static String COLUMN_ID = "id";
    public final static String COLUMN_CREATED_DATE = "created_date";
    public final static String COLUMN_LAST_MODIFIED_DATE = "last_modified_date";
    public final static String COLUMN_LAST_SYNC_DATE = "last_sync_date";
    public final static String COLUMN_TITLE = "title";
    public final static String COLUMN_VALUES = "value_s";
    public final static String COLUMN_OBJECT_ID = "owner_id";
    public final static String COLUMN_IS_DELETED = "is_deleted";

    /**
     * The three date fields are plain long values with no unit enforced here; they are parceled
     * and printed as given.
     */
    private long createdDate;
    private long lastModifiedDate;
    private long lastSyncDate;
    private String title;
    private String tkId;
    private String values;
    private String objectId;

    private boolean isDeleted;

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public long getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(long lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public GradeType() {
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Hashes only tkId, which matches equals. tkId must be set first, because hashCode on a null
     * tkId throws NullPointerException, for example when the object is added to a HashSet.
     */
    @Override
    public int hashCode() {
        return tkId.hashCode();
    }

    /**
     * Returns true when the other object is a GradeType with the same tkId. The other object's
     * tkId must be non-null because equals is called on it, while a null tkId on this object
     * simply yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GradeType) {
            return ((GradeType) obj).getTkId().equals(tkId);
        }
        return false;
    }

    @Override
    public String toString() {
        return "GradeType{" +
                "tkId='" + tkId + '\'' +
                ", createdDate=" + createdDate +
                ", lastModifiedDate=" + lastModifiedDate +
                ", lastSyncDate=" + lastSyncDate +
                ", title='" + title + '\'' +
                ", values='" + values + '\'' +
                ", objectId='" + objectId + '\'' +
                ", isDeleted=" + isDeleted +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createdDate);
        dest.writeLong(this.lastModifiedDate);
        dest.writeLong(this.lastSyncDate);
        dest.writeString(this.title);
        dest.writeString(this.tkId);
        dest.writeString(this.values);
        dest.writeString(this.objectId);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in exactly the order writeToParcel uses, since a Parcel carries no field names;
     * any non-zero final byte restores isDeleted as true.
     */
    protected GradeType(Parcel in) {
        this.createdDate = in.readLong();
        this.lastModifiedDate = in.readLong();
        this.lastSyncDate = in.readLong();
        this.title = in.readString();
        this.tkId = in.readString();
        this.values = in.readString();
        this.objectId = in.readString();
        this.isDeleted = in.readByte() != 0;
    }
}
