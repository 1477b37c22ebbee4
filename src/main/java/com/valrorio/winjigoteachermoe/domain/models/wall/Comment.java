/*
 * Represents one comment in a wall thread, filled by Gson from JSON and passed between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so any field that is added or moved must change in both places. Post
 * extends this class and appends its own fields after these, so this sequence is also the start of
 * every Post parcel.
 */
package com.valrorio.winjigoteachermoe.domain.models.wall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.discussion.Reflection;
import com.valrorio.winjigoteachermoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;

@SuppressWarnings("unused")
public class Comment extends BaseDownloadObject implements Parcelable {


    /**
     * Gson reads either "CommentId" or "Id" into this field and always writes it back as
     * "CommentId".
     */
    @SerializedName(alternate = {"Id"}, value = "CommentId")
    @Expose
    public String id;
    @SerializedName("UserFullName")
    @Expose
    public String userFullName;
    @SerializedName("UserProfilePictureUrl")
    @Expose
    public String userProfilePictureUrl;
    @SerializedName("UserProfilePictureUrlSmall")
    @Expose
    public String userProfilePictureUrlSmall;
    @SerializedName("Body")
    @Expose
    public String body;

    /**
     * On input this accepts either "CommentDate" or "PostDate", and on output it writes
     * "CommentDate".
     */
    @SerializedName(alternate = {"PostDate"}, value = "CommentDate")
    @Expose
    public String date;

    @SerializedName("UserId")
    @Expose
    public long userId;
    @SerializedName("IsEdited")
    @Expose
    public boolean isEdited;


    @SerializedName("VoiceNote")
    @Expose
    public VoiceNote voiceNote;

    @SerializedName("Reflection")
    @Expose
    public Reflection reflection;


    @SerializedName("IsOwner")
    @Expose
    public boolean isOwner;


    protected Comment(Parcel in) {
        id = in.readString();
        userFullName = in.readString();
        userProfilePictureUrl = in.readString();
        userProfilePictureUrlSmall = in.readString();
        body = in.readString();
        // Each boolean travels as one byte, written as 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        isEdited = in.readByte() != 0;
        isOwner = in.readByte() != 0;
        date = in.readString();
        userId = in.readLong();
        // Nested parcelables need their own class loader to be rebuilt, and a null written by
        // writeParcelable comes back as null.
        voiceNote = in.readParcelable(VoiceNote.class.getClassLoader());
        reflection = in.readParcelable(Reflection.class.getClassLoader());
    }




    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userFullName);
        dest.writeString(userProfilePictureUrl);
        dest.writeString(userProfilePictureUrlSmall);
        dest.writeString(body);
        dest.writeByte((byte) (isEdited ? 1 : 0));
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeString(date);
        dest.writeLong(userId);
        dest.writeParcelable(voiceNote, flags);
        dest.writeParcelable(reflection, flags);
    }
}
