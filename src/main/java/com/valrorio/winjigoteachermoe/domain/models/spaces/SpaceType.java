/*
 * Gson reads a space kind's id and name, and the Parcelable methods pack them as an int, then a
 * string.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The kind of a space; nested in Space's parcel through writeParcelable. */
public class SpaceType implements Parcelable {
	@SerializedName("Id")
	private int id;

	@SerializedName("Name")
	private String name;

	public String getName() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
	}

	/**
	 * Reads the int id, then the name, in writeToParcel's order; a mismatch would shift every
	 * later read from the enclosing Space parcel.
	 */
	protected SpaceType(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
	}

	public static final Parcelable.Creator<SpaceType> CREATOR = new Parcelable.Creator<SpaceType>() {
		@Override
		public SpaceType createFromParcel(Parcel source) {
			return new SpaceType(source);
		}

		@Override
		public SpaceType[] newArray(int size) {
			return new SpaceType[size];
		}
	};
}
