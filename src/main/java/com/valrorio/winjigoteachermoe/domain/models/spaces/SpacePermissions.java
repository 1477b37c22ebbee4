/*
 * Holds thirteen boolean permission flags for a space. Gson reads them from capitalized JSON keys
 * into public fields, and callers can change those fields directly. The class also passes the
 * flags between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * the flags as one byte each, in a fixed order that differs from declaration order, and both sides
 * list them in the same sequence.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpacePermissions implements Parcelable {
	@SerializedName("CanEditMyComments")
	public boolean canEditMyComments;

	@SerializedName("CanAddPost")
	public boolean canAddPost;

	@SerializedName("CanEditAnyPost")
	public boolean canEditAnyPost;

	@SerializedName("CanViewPosts")
	public boolean canViewPosts;

	@SerializedName("CanSearchOnSpaces")
	public boolean canSearchOnSpaces;

	@SerializedName("CanEditMyPosts")
	public boolean canEditMyPosts;

	@SerializedName("CanDeleteMyPosts")
	public boolean canDeleteMyPosts;

	@SerializedName("CanEditAnyComment")
	public boolean canEditAnyComment;

	@SerializedName("CanDeleteMyComments")
	public boolean canDeleteMyComments;

	@SerializedName("CanDeleteAnyPost")
	public boolean canDeleteAnyPost;

	@SerializedName("ManagePostPinning")
	public boolean managePostPinning;

	@SerializedName("CanAddComment")
	public boolean canAddComment;

	@SerializedName("CanDeleteAnyComment")
	public boolean canDeleteAnyComment;


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order starts with canSearchOnSpaces, not with the first declared field. A flag moved
		// here must move to the same slot in SpacePermissions(Parcel), or each later flag reads
		// its neighbour's byte. For example, when canViewPosts is true, the second byte is 1.
		dest.writeByte((byte) (canSearchOnSpaces ? 1 : 0));
		dest.writeByte((byte) (canViewPosts ? 1 : 0));
		dest.writeByte((byte) (canAddPost ? 1 : 0));
		dest.writeByte((byte) (canEditAnyPost ? 1 : 0));
		dest.writeByte((byte) (canEditMyPosts ? 1 : 0));
		dest.writeByte((byte) (canDeleteAnyPost ? 1 : 0));
		dest.writeByte((byte) (canDeleteMyPosts ? 1 : 0));
		dest.writeByte((byte) (managePostPinning ? 1 : 0));
		dest.writeByte((byte) (canAddComment ? 1 : 0));
		dest.writeByte((byte) (canEditAnyComment ? 1 : 0));
		dest.writeByte((byte) (canEditMyComments ? 1 : 0));
		dest.writeByte((byte) (canDeleteAnyComment ? 1 : 0));
		dest.writeByte((byte) (canDeleteMyComments ? 1 : 0));
	}

	public SpacePermissions() {
	}

	/**
	 * Each readByte() != 0 restores one flag, so a byte of 1 gives true and 0 gives false. No
	 * count is stored, so reading relies on exactly thirteen bytes in this order.
	 */
	protected SpacePermissions(Parcel in) {
		this.canSearchOnSpaces = in.readByte() != 0;
		this.canViewPosts = in.readByte() != 0;
		this.canAddPost = in.readByte() != 0;
		this.canEditAnyPost = in.readByte() != 0;
		this.canEditMyPosts = in.readByte() != 0;
		this.canDeleteAnyPost = in.readByte() != 0;
		this.canDeleteMyPosts = in.readByte() != 0;
		this.managePostPinning = in.readByte() != 0;
		this.canAddComment = in.readByte() != 0;
		this.canEditAnyComment = in.readByte() != 0;
		this.canEditMyComments = in.readByte() != 0;
		this.canDeleteAnyComment = in.readByte() != 0;
		this.canDeleteMyComments = in.readByte() != 0;
	}

	public static final Parcelable.Creator<SpacePermissions> CREATOR = new Parcelable.Creator<SpacePermissions>() {
		@Override
		public SpacePermissions createFromParcel(Parcel source) {
			return new SpacePermissions(source);
		}

		@Override
		public SpacePermissions[] newArray(int size) {
			return new SpacePermissions[size];
		}
	};
}
