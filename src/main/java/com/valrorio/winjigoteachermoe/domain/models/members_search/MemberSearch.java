/*
 * Holds one member returned by a search, mapped from JSON by Gson, with role details and several
 * boolean flags. It can travel as a Parcel: writeToParcel and the Parcel constructor use one
 * matching field sequence, and CREATOR calls that constructor when the platform unmarshals.
 */
package com.valrorio.winjigoteachermoe.domain.models.members_search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberSearch implements Parcelable {

    @Expose
    @SerializedName("Id")
    public int id;
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    @Expose
    @SerializedName("LastName")
    public String lastName;
    @Expose
    @SerializedName("ProfilePictureUrl")
    public String profilePictureUrl;
    @Expose
    @SerializedName("Email")
    public String email;
    @Expose
    @SerializedName("ProfilePictureUrlSmall")
    public String profilePictureUrlSmall;
    @Expose
    @SerializedName("FirebaseProfilePictureUrl")
    public String firebaseProfilePictureUrl;
    @Expose
    @SerializedName("IsCurrentUser")
    public boolean isCurrentUser;
    @Expose
    @SerializedName("IsParent")
    public boolean isParent;
    @Expose
    @SerializedName("IsActive")
    public boolean isActive;
    @Expose
    @SerializedName("Role")
    public String role;
    @Expose
    @SerializedName("RoleId")
    public int roleId;
    @Expose
    @SerializedName("IsEnableChatBetweenTeacherAndParent")
    public boolean isEnableChatBetweenTeacherAndParent;
    @Expose
    @SerializedName("FullName")
    public String fullName;

    /**
     * Empty constructor for Gson, which then sets fields from the JSON.
     */
    public MemberSearch() {
    }


    /**
     * Reads fields in writeToParcel's exact order, from id through fullName; a mismatch would hand
     * later fields the wrong bytes or throw.
     */
    protected MemberSearch(Parcel in) {
        this.id = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.profilePictureUrl = in.readString();
        this.email = in.readString();
        this.profilePictureUrlSmall = in.readString();
        this.firebaseProfilePictureUrl = in.readString();
        // Each boolean was written as a byte, 1 or 0, so any nonzero byte reads as true.
        this.isCurrentUser = in.readByte() != 0;
        this.isParent = in.readByte() != 0;
        this.isActive = in.readByte() != 0;
        this.role = in.readString();
        this.roleId = in.readInt();
        this.isEnableChatBetweenTeacherAndParent = in.readByte() != 0;
        this.fullName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the parcel layout; change it only together with the Parcel
        // constructor, since values are read by position, not by name.
        dest.writeInt(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.profilePictureUrl);
        dest.writeString(this.email);
        dest.writeString(this.profilePictureUrlSmall);
        dest.writeString(this.firebaseProfilePictureUrl);
        dest.writeByte(this.isCurrentUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isParent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.role);
        dest.writeInt(this.roleId);
        dest.writeByte(this.isEnableChatBetweenTeacherAndParent ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
    }


    /**
     * Entry point the platform uses for unmarshalling; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<MemberSearch> CREATOR = new Creator<MemberSearch>() {
        @Override
        public MemberSearch createFromParcel(Parcel source) {
            return new MemberSearch(source);
        }

        @Override
        public MemberSearch[] newArray(int size) {
            return new MemberSearch[size];
        }
    };
}
