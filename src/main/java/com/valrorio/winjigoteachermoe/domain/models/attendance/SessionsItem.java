/*
 * Describes one session with its title, date, duration, lock status, active and enabled flags,
 * assessment counts and an attached objective file. Gson reads it from JSON, and it is passed on
 * as a Parcelable. The parcel carries only a subset of these fields.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.unitsession.ObjectiveFile;

public class SessionsItem implements Parcelable {

	/**
	 * Typed as Object, so Gson keeps whatever JSON value arrives. writeValue below tags the
	 * value's type so that readValue can rebuild it, and a null round-trips as null.
	 */
	@Expose
	@SerializedName("CreationDate")
	public Object creationDate;

	@Expose
	@SerializedName("Description")
	public Object description;

	@Expose
	@SerializedName("SessionLockStatus")
	public int sessionLockStatus;

	@Expose
	@SerializedName("IsEnabled")
	public boolean isEnabled;

	@Expose
	@SerializedName("NumberOfSubmittedAssessments")
	public int numberOfSubmittedAssessments;

	@Expose
	@SerializedName("IsActive")
	public boolean isActive;

	@Expose
	@SerializedName("NumberOfAssessments")
	public int numberOfAssessments;

	@Expose
	@SerializedName("Title")
	public String title;

	@Expose
	@SerializedName("Duration")
	public int duration;

	@Expose
	@SerializedName("Id")
	public String id;

	@Expose
	@SerializedName("Date")
	public String date;

	@Expose
	@SerializedName("Type")
	public int type;

	@Expose
	@SerializedName("ObjectiveFile")
	public ObjectiveFile objectiveFile;

	@Expose
	@SerializedName("VoiceNotefileId")
	public String voiceNotefileId;

	public int color;

	public SessionsItem() {
	}

	@Override
 	public String toString(){
		return 
			"SessionsItem{" + 
			"creationDate = '" + creationDate + '\'' + 
			",description = '" + description + '\'' + 
			",sessionLockStatus = '" + sessionLockStatus + '\'' + 
			",isEnabled = '" + isEnabled + '\'' + 
			",numberOfSubmittedAssessments = '" + numberOfSubmittedAssessments + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",numberOfAssessments = '" + numberOfAssessments + '\'' + 
			",title = '" + title + '\'' + 
			",duration = '" + duration + '\'' + 
			",id = '" + id + '\'' + 
			",date = '" + date + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes eleven fields in this order. type, objectiveFile, voiceNotefileId and color are not
	 * written, so an item rebuilt from a parcel holds their defaults, 0 or null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.creationDate);
		dest.writeValue(this.description);
		dest.writeInt(this.sessionLockStatus);
		// Booleans travel as bytes, 1 or 0, and read back as true for any non-zero byte.
		dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
		dest.writeInt(this.numberOfSubmittedAssessments);
		dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
		dest.writeInt(this.numberOfAssessments);
		dest.writeString(this.title);
		dest.writeInt(this.duration);
		dest.writeString(this.id);
		dest.writeString(this.date);
	}

	/**
	 * Reads in exactly the write order. For example, swapping duration and numberOfAssessments on
	 * one side would hand each the other's value without any error, since both are ints.
	 */
	protected SessionsItem(Parcel in) {
		this.creationDate = in.readValue(Object.class.getClassLoader());
		this.description = in.readValue(Object.class.getClassLoader());
		this.sessionLockStatus = in.readInt();
		this.isEnabled = in.readByte() != 0;
		this.numberOfSubmittedAssessments = in.readInt();
		this.isActive = in.readByte() != 0;
		this.numberOfAssessments = in.readInt();
		this.title = in.readString();
		this.duration = in.readInt();
		this.id = in.readString();
		this.date = in.readString();
	}

	public static final Parcelable.Creator<SessionsItem> CREATOR = new Parcelable.Creator<SessionsItem>() {
		@Override
		public SessionsItem createFromParcel(Parcel source) {
			return new SessionsItem(source);
		}

		@Override
		public SessionsItem[] newArray(int size) {
			return new SessionsItem[size];
		}
	};
}
