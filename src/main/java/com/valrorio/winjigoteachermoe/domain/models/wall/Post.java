/*
 * Represents a wall post as a Comment with extra display, file and context fields, built by Gson
 * from JSON and sent across Android components as a Parcelable. Its parcel layout is the Comment
 * layout followed by these fields, written and read in the same order. The nullable isPinned is
 * packed into one byte that uses a third value for null.
 */
package com.valrorio.winjigoteachermoe.domain.models.wall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post extends Comment implements Parcelable {

    @SerializedName("DisplayName")
    @Expose
    public String displayName;
    @SerializedName("NumberOfComments")
    @Expose
    public int numberOfComments;
    @SerializedName("PostFileId")
    @Expose
    public String postFileId;
    @SerializedName("PostFileUri")
    @Expose
    public String postFileUri;

    @SerializedName("PostFileData")
    @Expose
    public PostFileData postFileData;

    @SerializedName("PostFileMinifiedUri")
    @Expose
    public String postFileMinifiedUri;
    @SerializedName("ContextTypeId")
    @Expose
    public int contextTypeId;
    @SerializedName("ContextName")
    @Expose
    public String contextName;
    @SerializedName("ContextNameTransalated")
    @Expose
    public String contextNameTransalated;

    @SerializedName("IsPinned")
    @Expose
    public Boolean isPinned;


    /**
     * super(in) has to run first, because the parent's fields come first in the stream that
     * super.writeToParcel writes.
     */
    protected Post(Parcel in) {
        super(in);
        contextTypeId = in.readInt();
        contextName = in.readString();
        contextNameTransalated = in.readString();
        byte tmpIsPinned = in.readByte();
        // This decodes the tri-state byte, where 2 gives null, 0 gives false and 1 gives true.
        isPinned = tmpIsPinned == 2 ? null : tmpIsPinned != 0;
        displayName = in.readString();
        numberOfComments = in.readInt();
        postFileUri = in.readString();
        postFileMinifiedUri = in.readString();
        postFileData = in.readParcelable(PostFileData.class.getClassLoader());
        postFileId = in.readString();
    }


    /**
     * It hides Comment.CREATOR, so unparceling a Post yields a Post with its extra fields instead
     * of a plain Comment.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(contextTypeId);
        dest.writeString(contextName);
        dest.writeString(contextNameTransalated);
        // Null cannot go through the 0/1 boolean byte, so 2 stands for it here and the constructor
        // maps it back to null.
        if (isPinned == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isPinned ? 1 : 0));
        }
        dest.writeString(displayName);
        dest.writeInt(numberOfComments);
        dest.writeString(postFileUri);
        dest.writeString(postFileMinifiedUri);
        dest.writeParcelable(postFileData, flags);
        dest.writeString(postFileId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
