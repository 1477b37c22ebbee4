/*
 * Holds a list of sessions together with the selected session id and a flag for whether attendance
 * can be taken. Gson loads it, and it is carried between components as a Parcelable.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Sessions implements Parcelable {

	@Expose
	@SerializedName("SelectedSessionId")
	public String selectedSessionId;

	@Expose
	@SerializedName("IsEnbleTakeAttendance")
	public boolean isEnbleTakeAttendance;

	@Expose
	@SerializedName("Sessions")
	public List<SessionsItem> sessions;

	public Sessions() {
	}

	@Override
 	public String toString(){
		return 
			"Sessions{" + 
			"selectedSessionId = '" + selectedSessionId + '\'' + 
			",isEnbleTakeAttendance = '" + isEnbleTakeAttendance + '\'' + 
			",sessions = '" + sessions + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.selectedSessionId);
		// The flag is written as a byte, 1 for true and 0 for false, and reads back as true for
		// any non-zero byte.
		dest.writeByte(this.isEnbleTakeAttendance ? (byte) 1 : (byte) 0);
		dest.writeList(this.sessions);
	}

	protected Sessions(Parcel in) {
		this.selectedSessionId = in.readString();
		this.isEnbleTakeAttendance = in.readByte() != 0;
		// readList fills the list it is given, so a fresh ArrayList is created first. A null list
		// written earlier comes back as an empty list.
		this.sessions = new ArrayList<SessionsItem>();
		in.readList(this.sessions, SessionsItem.class.getClassLoader());
	}

	public static final Parcelable.Creator<Sessions> CREATOR = new Parcelable.Creator<Sessions>() {
		@Override
		public Sessions createFromParcel(Parcel source) {
			return new Sessions(source);
		}

		@Override
		public Sessions[] newArray(int size) {
			return new Sessions[size];
		}
	};
}
