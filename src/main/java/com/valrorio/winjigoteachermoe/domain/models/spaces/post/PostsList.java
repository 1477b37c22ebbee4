/*
 * Represents one post in a feed: author, body, comment count, optional attached file, playback and
 * preview URIs, flags, pin state and reactions, all mapped from JSON keys through @SerializedName.
 * It extends BaseDownloadObject and is Parcelable. It writes its own twenty-two fields in a fixed
 * order that the Parcel constructor mirrors exactly. The nested Parcelables PostFileData and
 * Reflection travel inside the same parcel via writeParcelable and are rebuilt with their own
 * class loaders. Booleans become bytes, and the nullable pin flag uses a third byte value to keep
 * null distinct from false.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.download.BaseDownloadObject;

public class PostsList extends BaseDownloadObject implements Parcelable {

    @SerializedName("UserProfilePictureUrlSmall")
    private String UserProfilePictureUrlSmall;

    @SerializedName("Body")
    private String Body;

    @SerializedName("IsUserCanViewUserProfile")
    private String IsUserCanViewUserProfile;

    /**
     * Primitive int, so a missing key leaves zero; parceled with writeInt and readInt.
     */
    @SerializedName("NumberOfComments")
    private int NumberOfComments;

    /**
     * PostFileId names the attachment, while PostFileData carries its full metadata; the data
     * object may be null, which writeParcelable records as a null marker.
     */
    @SerializedName("PostFileId")
    private String PostFileId;

    @SerializedName("PostFileData")
    private PostFileData PostFileData;

    @SerializedName("PlayURL")
    private String PlayURL;

    @SerializedName("UserId")
    private String UserId;

    @SerializedName("IsPostContainsImage")
    private String IsPostContainsImage;

    @SerializedName("IsFileAdded")
    private String IsFileAdded;

    @SerializedName("PostFileMinifiedUri")
    private String PostFileMinifiedUri;

    @SerializedName("UnableToPlayOfficeDocument")
    private String UnableToPlayOfficeDocument;

    @SerializedName("PostDate")
    private String PostDate;

    @SerializedName("IsOwner")
    private boolean IsOwner;

    @SerializedName("IsActive")
    private String IsActive;

    @SerializedName("IsPinned")
    @Expose
    private Boolean isPinned;

    @SerializedName("UserProfilePictureUrl")
    private String UserProfilePictureUrl;

    @SerializedName("Reflection")
    private Reflection Reflection;

    @SerializedName("UserFullName")
    private String UserFullName;

    @SerializedName("Id")
    private String Id;

    /**
     * A primitive boolean here, while PostComments keeps IsEdited as a string.
     */
    @SerializedName("IsEdited")
    private boolean IsEdited;

    @SerializedName("PostFileUri")
    private String PostFileUri;


    public String getUserProfilePictureUrlSmall() {
        return UserProfilePictureUrlSmall;
    }

    public void setUserProfilePictureUrlSmall(String UserProfilePictureUrlSmall) {
        this.UserProfilePictureUrlSmall = UserProfilePictureUrlSmall;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getIsUserCanViewUserProfile() {
        return IsUserCanViewUserProfile;
    }

    public void setIsUserCanViewUserProfile(String IsUserCanViewUserProfile) {
        this.IsUserCanViewUserProfile = IsUserCanViewUserProfile;
    }

    public int getNumberOfComments() {
        return NumberOfComments;
    }

    public void setNumberOfComments(int NumberOfComments) {
        this.NumberOfComments = NumberOfComments;
    }

    public String getPostFileId() {
        return PostFileId;
    }

    public void setPostFileId(String PostFileId) {
        this.PostFileId = PostFileId;
    }

    public PostFileData getPostFileData() {
        return PostFileData;
    }

    public void setPostFileData(PostFileData PostFileData) {
        this.PostFileData = PostFileData;
    }

    public String getPlayURL() {
        return PlayURL;
    }

    public void setPlayURL(String PlayURL) {
        this.PlayURL = PlayURL;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getIsPostContainsImage() {
        return IsPostContainsImage;
    }

    public void setIsPostContainsImage(String IsPostContainsImage) {
        this.IsPostContainsImage = IsPostContainsImage;
    }

    public String getIsFileAdded() {
        return IsFileAdded;
    }

    public void setIsFileAdded(String IsFileAdded) {
        this.IsFileAdded = IsFileAdded;
    }

    public String getPostFileMinifiedUri() {
        return PostFileMinifiedUri;
    }

    public void setPostFileMinifiedUri(String PostFileMinifiedUri) {
        this.PostFileMinifiedUri = PostFileMinifiedUri;
    }

    public String getUnableToPlayOfficeDocument() {
        return UnableToPlayOfficeDocument;
    }

    public void setUnableToPlayOfficeDocument(String UnableToPlayOfficeDocument) {
        this.UnableToPlayOfficeDocument = UnableToPlayOfficeDocument;
    }

    public String getPostDate() {
        return PostDate;
    }

    public void setPostDate(String PostDate) {
        this.PostDate = PostDate;
    }

    public boolean getIsOwner() {
        return IsOwner;
    }

    public void setIsOwner(boolean IsOwner) {
        this.IsOwner = IsOwner;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String IsActive) {
        this.IsActive = IsActive;
    }

    /**
     * Returns the boxed value; unboxing it in a condition throws NullPointerException when the pin
     * state was never set.
     */
    public Boolean getPinned() {
        return isPinned;
    }

    public void setPinned(Boolean pinned) {
        isPinned = pinned;
    }

    public String getUserProfilePictureUrl() {
        return UserProfilePictureUrl;
    }

    public void setUserProfilePictureUrl(String UserProfilePictureUrl) {
        this.UserProfilePictureUrl = UserProfilePictureUrl;
    }

    /**
     * @return the reflection
     */
    public Reflection getReflection() {
        return Reflection;
    }

    /**
     * @param reflection the reflection to set
     */
    public void setReflection(Reflection reflection) {
        Reflection = reflection;
    }

    public String getUserFullName() {
        return UserFullName;
    }

    public void setUserFullName(String UserFullName) {
        this.UserFullName = UserFullName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public boolean getIsEdited() {
        return IsEdited;
    }

    public void setIsEdited(boolean IsEdited) {
        this.IsEdited = IsEdited;
    }

    public String getPostFileUri() {
        return PostFileUri;
    }

    public void setPostFileUri(String PostFileUri) {
        this.PostFileUri = PostFileUri;
    }

    /**
     * Includes PostFileData and Reflection through their own toString, printing "null" when either
     * is absent, but leaves out isPinned.
     */
    @Override
    public String toString() {
        return "ClassPojo [UserProfilePictureUrlSmall = " + UserProfilePictureUrlSmall + ", Body = " + Body + ", IsUserCanViewUserProfile = " + IsUserCanViewUserProfile + ", NumberOfComments = " + NumberOfComments + ", PostFileId = " + PostFileId + ", PostFileData = " + PostFileData + ", PlayURL = " + PlayURL + ", UserId = " + UserId + ", IsPostContainsImage = " + IsPostContainsImage + ", IsFileAdded = " + IsFileAdded + ", PostFileMinifiedUri = " + PostFileMinifiedUri + ", UnableToPlayOfficeDocument = " + UnableToPlayOfficeDocument + ", PostDate = " + PostDate + ", IsOwner = " + IsOwner + ", IsActive = " + IsActive + ", UserProfilePictureUrl = " + UserProfilePictureUrl + ", Reflection = " + Reflection + ", UserFullName = " + UserFullName + ", Id = " + Id + ", IsEdited = " + IsEdited + ", PostFileUri = " + PostFileUri + "]";
    }

    /**
     * Android looks up this static field by name to rebuild a PostsList from a parcel through the
     * protected constructor below.
     */
    public static final Creator<PostsList> CREATOR = new Creator<PostsList>() {
        @Override
        public PostsList createFromParcel(Parcel source) {
            return new PostsList(source);
        }

        @Override
        public PostsList[] newArray(int size) {
            return new PostsList[size];
        }
    };

    /**
     * Zero: no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format; each write needs a matching read at the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserProfilePictureUrlSmall);
        dest.writeString(this.Body);
        dest.writeString(this.IsUserCanViewUserProfile);
        dest.writeInt(this.NumberOfComments);
        dest.writeString(this.PostFileId);
        // writeParcelable stores the class name before the object so the reader can recreate the
        // nested PostFileData; a null reference is written as a marker that reads back as null.
        dest.writeParcelable(this.PostFileData, flags);
        dest.writeString(this.PlayURL);
        dest.writeString(this.UserId);
        dest.writeString(this.IsPostContainsImage);
        dest.writeString(this.IsFileAdded);
        dest.writeString(this.PostFileMinifiedUri);
        dest.writeString(this.UnableToPlayOfficeDocument);
        dest.writeString(this.PostDate);
        // Encodes the primitive flag as 1 for true and 0 for false.
        dest.writeByte(this.IsOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.IsActive);
        // Three-state encoding: null writes 2, true writes 1 and false writes 0, so the reader can
        // tell an unset pin from an unpinned post. For example, Boolean.FALSE writes 0 and reads
        // back as false, while null writes 2 and reads back as null.
        if (this.isPinned == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (this.isPinned ? 1 : 0));
        }
        dest.writeString(this.UserProfilePictureUrl);
        // Reflection is nested the same way as PostFileData, and its own counts travel inside it.
        dest.writeParcelable(this.Reflection, flags);
        dest.writeString(this.UserFullName);
        dest.writeString(this.Id);
        dest.writeByte((byte) (this.IsEdited ? 1 : 0));
        dest.writeString(this.PostFileUri);
    }

    /**
     * Lets an empty instance be created and then filled by setters or reflection.
     */
    public PostsList() {
    }

    /**
     * Mirrors writeToParcel read for read; adding or reordering a field on one side only would
     * shift every later value and corrupt the object.
     */
    protected PostsList(Parcel in) {
        this.UserProfilePictureUrlSmall = in.readString();
        this.Body = in.readString();
        this.IsUserCanViewUserProfile = in.readString();
        this.NumberOfComments = in.readInt();
        this.PostFileId = in.readString();
        // Passing PostFileData's class loader lets readParcelable find that class and its CREATOR
        // when it rebuilds the nested object.
        this.PostFileData = in.readParcelable(com.valrorio.winjigoteachermoe.domain.models.spaces.post.PostFileData.class.getClassLoader());
        this.PlayURL = in.readString();
        this.UserId = in.readString();
        this.IsPostContainsImage = in.readString();
        this.IsFileAdded = in.readString();
        this.PostFileMinifiedUri = in.readString();
        this.UnableToPlayOfficeDocument = in.readString();
        this.PostDate = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1 here.
        this.IsOwner = in.readByte() != 0;
        this.IsActive = in.readString();
        // Byte 2 restores null; otherwise nonzero means true. For a pinned post, writeToParcel
        // wrote 1, which is not 2, and 1 != 0 gives true.
        byte tmpIsPinned = in.readByte();
        this.isPinned = tmpIsPinned == 2 ? null : tmpIsPinned != 0;
        this.UserProfilePictureUrl = in.readString();
        this.Reflection = in.readParcelable(com.valrorio.winjigoteachermoe.domain.models.spaces.post.Reflection.class.getClassLoader());
        this.UserFullName = in.readString();
        this.Id = in.readString();
        // Uses greater-than-zero rather than not-equal; with the 0 or 1 written above, both tests
        // give the same result.
        this.IsEdited = in.readByte() > 0;
        this.PostFileUri = in.readString();
    }
}
