/*
 * Holds the data of one space as Gson reads it from JSON, and lets it pass between Android
 * components as a Parcelable. Every field is bound to a capitalized JSON key, and the nested
 * SpaceSubjectArea and SpaceType values are read into objects in the same way. writeToParcel and
 * the Parcel constructor form a pair: the constructor must read the fields in exactly the order,
 * and with exactly the types, that writeToParcel wrote them. CREATOR hands each incoming Parcel to
 * that constructor, and toString prints all nineteen fields with their values.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Space implements Parcelable {

	@SerializedName("IsStudentsAllowToFind")
	private boolean isStudentsAllowToFind;

	@SerializedName("IsDeleted")
	private boolean isDeleted;

	@SerializedName("Description")
	private String description;

	@SerializedName("ImageThumbnail")
	private String imageThumbnail;

	@SerializedName("StudentCanViewSpace")
	private boolean studentCanViewSpace;

	@SerializedName("CanLeaveSpace")
	private boolean canLeaveSpace;

	@SerializedName("SpaceId")
	private String spaceId;

	@SerializedName("AreaId")
	private int areaId;

	@SerializedName("MembersCount")
	private int membersCount;

	@SerializedName("ImageUrl")
	private String imageUrl;

	@SerializedName("IsMember")
	private boolean isMember;

	@SerializedName("Name")
	private String name;

	/**
	 * Null when the key is absent; writeParcelable and readParcelable carry a null through the
	 * parcel and return it as null.
	 */
	@SerializedName("SpaceSubjectArea")
	private SpaceSubjectArea spaceSubjectArea;

	@SerializedName("SpaceType")
	private SpaceType spaceType;

	@SerializedName("ImageId")
	private String imageId;

	@SerializedName("Theme")
	private String theme;

	@SerializedName("SubjectId")
	private int subjectId;

	@SerializedName("IsOwner")
	private boolean isOwner;

	@SerializedName("CreatorName")
	private String creatorName;

	public void setIsStudentsAllowToFind(boolean isStudentsAllowToFind){
		this.isStudentsAllowToFind = isStudentsAllowToFind;
	}

	/**
	 * Gson binds the JSON key to the field, not to this getter, so the doubled is prefix in the
	 * getter's name has no effect on parsing.
	 */
	public boolean isIsStudentsAllowToFind(){
		return isStudentsAllowToFind;
	}

	public void setIsDeleted(boolean isDeleted){
		this.isDeleted = isDeleted;
	}

	public boolean isIsDeleted(){
		return isDeleted;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setImageThumbnail(String imageThumbnail){
		this.imageThumbnail = imageThumbnail;
	}

	public String getImageThumbnail(){
		return imageThumbnail;
	}

	public void setStudentCanViewSpace(boolean studentCanViewSpace){
		this.studentCanViewSpace = studentCanViewSpace;
	}

	public boolean isStudentCanViewSpace(){
		return studentCanViewSpace;
	}

	public void setSpaceId(String spaceId){
		this.spaceId = spaceId;
	}

	public String getSpaceId(){
		return spaceId;
	}

	public void setAreaId(int areaId){
		this.areaId = areaId;
	}

	public int getAreaId(){
		return areaId;
	}

	public void setMembersCount(int membersCount){
		this.membersCount = membersCount;
	}

	public int getMembersCount(){
		return membersCount;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setIsMember(boolean isMember){
		this.isMember = isMember;
	}

	public boolean isIsMember(){
		return isMember;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setSpaceSubjectArea(SpaceSubjectArea spaceSubjectArea){
		this.spaceSubjectArea = spaceSubjectArea;
	}

	public SpaceSubjectArea getSpaceSubjectArea(){
		return spaceSubjectArea;
	}

	public void setSpaceType(SpaceType spaceType){
		this.spaceType = spaceType;
	}

	public SpaceType getSpaceType(){
		return spaceType;
	}

	public void setImageId(String imageId){
		this.imageId = imageId;
	}

	public String getImageId(){
		return imageId;
	}

	public void setTheme(String theme){
		this.theme = theme;
	}

	public String getTheme(){
		return theme;
	}

	public void setSubjectId(int subjectId){
		this.subjectId = subjectId;
	}

	public int getSubjectId(){
		return subjectId;
	}

	public void setIsOwner(boolean isOwner){
		this.isOwner = isOwner;
	}

	public boolean isIsOwner(){
		return isOwner;
	}

	public void setCreatorName(String creatorName){
		this.creatorName = creatorName;
	}

	public String getCreatorName(){
		return creatorName;
	}

	public boolean isCanLeaveSpace() {
		return canLeaveSpace;
	}

	public void setCanLeaveSpace(boolean canLeaveSpace) {
		this.canLeaveSpace = canLeaveSpace;
	}

	/**
	 * Prints string fields inside single quotes and booleans, ints and nested objects without
	 * quotes, using the nested objects' own toString; for example areaId=3, name='Art'.
	 */
	@Override
 	public String toString(){
		return 
			"Space{" + 
			"isStudentsAllowToFind=" + isStudentsAllowToFind +
			", isDeleted=" + isDeleted +
			", description='" + description + '\'' +
			", imageThumbnail='" + imageThumbnail + '\'' +
			", studentCanViewSpace=" + studentCanViewSpace +
			", spaceId='" + spaceId + '\'' +
			", areaId=" + areaId +
			", membersCount=" + membersCount +
			", imageUrl='" + imageUrl + '\'' +
			", isMember=" + isMember +
			", name='" + name + '\'' +
			", spaceSubjectArea=" + spaceSubjectArea +
			", spaceType=" + spaceType +
			", imageId='" + imageId + '\'' +
			", theme='" + theme + '\'' +
			", subjectId=" + subjectId +
			", isOwner=" + isOwner +
			", canLeaveSpace=" + canLeaveSpace +
			", creatorName='" + creatorName + '\'' +
			"}";
		}




	/**
	 * Returns 0 because no field holds a file descriptor, which is the only special content this
	 * flag marks.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor turns
		// it back with != 0; a true isMember is written as 1 and reads back as true. Adding,
		// removing or reordering a write here without the same change in Space(Parcel) shifts
		// every later read onto the wrong bytes.
		dest.writeByte(this.isStudentsAllowToFind ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
		dest.writeString(this.description);
		dest.writeString(this.imageThumbnail);
		dest.writeByte(this.studentCanViewSpace ? (byte) 1 : (byte) 0);
		// canLeaveSpace is written right after studentCanViewSpace rather than in declaration
		// order; the read in the constructor sits at this same position.
		dest.writeByte(this.canLeaveSpace ? (byte) 1 : (byte) 0);
		dest.writeString(this.spaceId);
		dest.writeInt(this.areaId);
		dest.writeInt(this.membersCount);
		dest.writeString(this.imageUrl);
		dest.writeByte(this.isMember ? (byte) 1 : (byte) 0);
		dest.writeString(this.name);
		// Nested objects are written together with their class name so that readParcelable can
		// rebuild them; flags pass through unchanged to their own writeToParcel.
		dest.writeParcelable(this.spaceSubjectArea, flags);
		dest.writeParcelable(this.spaceType, flags);
		dest.writeString(this.imageId);
		dest.writeString(this.theme);
		dest.writeInt(this.subjectId);
		dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
		dest.writeString(this.creatorName);
	}

	/**
	 * Builds an empty Space with every field at its Java default.
	 */
	public Space() {
	}

	/**
	 * Rebuilds a Space from a Parcel in writeToParcel's order; each readByte() != 0 maps 1 to true
	 * and 0 to false.
	 */
	protected Space(Parcel in) {
		this.isStudentsAllowToFind = in.readByte() != 0;
		this.isDeleted = in.readByte() != 0;
		this.description = in.readString();
		this.imageThumbnail = in.readString();
		this.studentCanViewSpace = in.readByte() != 0;
		this.canLeaveSpace = in.readByte() != 0;
		this.spaceId = in.readString();
		this.areaId = in.readInt();
		this.membersCount = in.readInt();
		this.imageUrl = in.readString();
		this.isMember = in.readByte() != 0;
		this.name = in.readString();
		// Each nested read passes the class loader of the expected type, so the class name stored
		// by writeParcelable can be resolved.
		this.spaceSubjectArea = in.readParcelable(SpaceSubjectArea.class.getClassLoader());
		this.spaceType = in.readParcelable(SpaceType.class.getClassLoader());
		this.imageId = in.readString();
		this.theme = in.readString();
		this.subjectId = in.readInt();
		this.isOwner = in.readByte() != 0;
		this.creatorName = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field to turn parcels into Space objects; newArray only
	 * allocates an array of nulls of the given size.
	 */
	public static final Parcelable.Creator<Space> CREATOR = new Parcelable.Creator<Space>() {
		@Override
		public Space createFromParcel(Parcel source) {
			return new Space(source);
		}

		@Override
		public Space[] newArray(int size) {
			return new Space[size];
		}
	};
}
