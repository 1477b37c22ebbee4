/*
 * Holds a grade type with its title, values text, owner object id, timestamps and deleted flag,
 * plus constants naming a table and its columns. Identity rests entirely on tkId: equals and
 * hashCode ignore every other field. Two instances with the same tkId but different titles
 * therefore count as the same in sets and maps. The object also travels as a Parcelable, writing
 * and reading its fields in one fixed order.
 */
package com.valrorio.winjigoteachermoe.domain.models.student_gradebook;

import android.os.Parcel;
import android.os.Parcelable;

public class GradeType implements Parcelable {
    /**
     * These column names are only declared here; nothing in this class maps them to fields. Their
     * spellings differ from the field names, for example objectId beside owner_id.
     */
    public static final String TABLE_NAME = "tbl_grade_type";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_LAST_MODIFIED_DATE = "last_modified_date";
    public static final String COLUMN_CREATED_DATE = "created_date";
    public static final String COLUMN_LAST_SYNC_DATE = "last_sync_date";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_VALUES = "value_s";
    public static final String COLUMN_OBJECT_ID = "owner_id";
    public static final String COLUMN_IS_DELETED = "is_deleted";
    /**
     * The three dates are kept as long values; this class does not fix their unit.
     */
    private long createdDate;
    private long lastModifiedDate;
    private long lastSyncDate;
    private String tkId;
    private String title;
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
     * Precondition: tkId must be non-null, or hashCode throws a NullPointerException.
     */
    @Override
    public int hashCode() {
        return tkId.hashCode();
    }

    /**
     * Returns true only for another GradeType whose tkId equals this one. The other object's tkId
     * is the receiver of equals, so it must be non-null. A null obj fails instanceof and yields
     * false.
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
    /**
     * Writes the three dates, then title before tkId, then values, objectId and the deleted byte.
     * The Parcel constructor reads in this same order, which differs from the field declaration
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createdDate);
        dest.writeLong(this.lastModifiedDate);
        dest.writeLong(this.lastSyncDate);
        dest.writeString(this.title);
        dest.writeString(this.tkId);
        dest.writeString(this.values);
        dest.writeString(this.objectId);
        dest.writeByte(isDeleted ? (byte) 1 : (byte) 0);
    }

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

    public static final Parcelable.Creator<GradeType> CREATOR = new Parcelable.Creator<GradeType>() {
        @Override
        public GradeType createFromParcel(Parcel source) {
            return new GradeType(source);
        }

        @Override
        public GradeType[] newArray(int size) {
            return new GradeType[size];
        }
    };
}
