/*
 * Holds one subject-area entry as Gson reads it from capitalized JSON keys, and travels inside a
 * Space parcel as a nested Parcelable. writeToParcel writes the nine fields in declaration order:
 * ints with writeInt, strings with writeString and isActive as a byte. The Parcel constructor
 * reads them back in that same order, and CREATOR calls it. The accessors only read or replace
 * single fields.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpaceSubjectArea implements Parcelable {
	@SerializedName("Order")
	private int order;

	@SerializedName("UniqueIdentifier")
	private String uniqueIdentifier;

	@SerializedName("ContextTypeId")
	private int contextTypeId;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("ContextId")
	private String contextId;

	@SerializedName("Id")
	private int id;

	@SerializedName("InstituteTypeId")
	private int instituteTypeId;

	@SerializedName("Name")
	private String name;

	@SerializedName("TranslationKey")
	private String translationKey;

	public void setOrder(int order){
		this.order = order;
	}

	public int getOrder(){
		return order;
	}

	public void setUniqueIdentifier(String uniqueIdentifier){
		this.uniqueIdentifier = uniqueIdentifier;
	}

	public String getUniqueIdentifier(){
		return uniqueIdentifier;
	}

	public void setContextTypeId(int contextTypeId){
		this.contextTypeId = contextTypeId;
	}

	public int getContextTypeId(){
		return contextTypeId;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	/**
	 * Named isIsActive after the field isActive; Gson binds the IsActive key to the field, not to
	 * this getter.
	 */
	public boolean isIsActive(){
		return isActive;
	}

	public void setContextId(String contextId){
		this.contextId = contextId;
	}

	public String getContextId(){
		return contextId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setInstituteTypeId(int instituteTypeId){
		this.instituteTypeId = instituteTypeId;
	}

	public int getInstituteTypeId(){
		return instituteTypeId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTranslationKey(String translationKey){
		this.translationKey = translationKey;
	}

	public String getTranslationKey(){
		return translationKey;
	}

	/**
	 * Wraps every value in single quotes, ints and booleans included; for example order = '2' and
	 * isActive = 'true'.
	 */
	@Override
 	public String toString(){
		return 
			"SpaceSubjectArea{" + 
			"order = '" + order + '\'' + 
			",uniqueIdentifier = '" + uniqueIdentifier + '\'' + 
			",contextTypeId = '" + contextTypeId + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",contextId = '" + contextId + '\'' + 
			",id = '" + id + '\'' + 
			",instituteTypeId = '" + instituteTypeId + '\'' + 
			",name = '" + name + '\'' + 
			",translationKey = '" + translationKey + '\'' + 
			"}";
		}



	/**
	 * Returns 0 since no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.order);
		dest.writeString(this.uniqueIdentifier);
		dest.writeInt(this.contextTypeId);
		// isActive goes out as one byte, 1 for true and 0 for false, and the constructor reads it
		// back with != 0.
		dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
		dest.writeString(this.contextId);
		dest.writeInt(this.id);
		dest.writeInt(this.instituteTypeId);
		dest.writeString(this.name);
		dest.writeString(this.translationKey);
	}

	public SpaceSubjectArea() {
	}

	/**
	 * Reads in the same order that writeToParcel wrote. Swapping two writeInt calls, such as order
	 * and contextTypeId, without the same swap here would silently exchange their values, since
	 * both are plain ints.
	 */
	protected SpaceSubjectArea(Parcel in) {
		this.order = in.readInt();
		this.uniqueIdentifier = in.readString();
		this.contextTypeId = in.readInt();
		this.isActive = in.readByte() != 0;
		this.contextId = in.readString();
		this.id = in.readInt();
		this.instituteTypeId = in.readInt();
		this.name = in.readString();
		this.translationKey = in.readString();
	}

	/**
	 * Android uses this static CREATOR to rebuild instances, including when Space's readParcelable
	 * call passes this class's loader.
	 */
	public static final Parcelable.Creator<SpaceSubjectArea> CREATOR = new Parcelable.Creator<SpaceSubjectArea>() {
		@Override
		public SpaceSubjectArea createFromParcel(Parcel source) {
			return new SpaceSubjectArea(source);
		}

		@Override
		public SpaceSubjectArea[] newArray(int size) {
			return new SpaceSubjectArea[size];
		}
	};
}
