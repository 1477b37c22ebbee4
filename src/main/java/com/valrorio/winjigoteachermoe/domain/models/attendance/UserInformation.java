/*
 * Holds a student's identity and seat position for attendance, mapped from JSON by Gson. Two sets
 * of setters write the same fields.
 */
package com.valrorio.winjigoteachermoe.domain.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInformation{

	@SerializedName("Email")
	private String studentEmail;

	@SerializedName("UserImage")
	private Object studentImageUrl;

	@SerializedName("UserId")
	private int studentUserId;

	@SerializedName("UserDisplayName")
	private String studentName;

	@Expose
	@SerializedName("SeatingChartXPosition")
	private Double studentSeatingChartXPosition;
	@Expose
	@SerializedName("SeatingChartYPosition")
	private Double studentSeatingChartYPosition;

	/**
	 * Stands apart from the seat coordinates; nothing in this class derives it from whether they
	 * are null.
	 */
	public boolean hasPosition;

	public boolean isHasPosition() {
		return hasPosition;
	}

	public void setHasPosition(boolean hasPosition) {
		this.hasPosition = hasPosition;
	}

	public void setEmail(String email){
		this.studentEmail = email;
	}

	/**
	 * Stores the argument's string form, so the field holds a String afterwards, unlike
	 * setStudentImageUrl, which keeps the object as given. A null argument throws
	 * NullPointerException.
	 */
	public void setUserImage(Object userImage){
		this.studentImageUrl = userImage.toString();
	}

	public void setUserId(int userId){
		this.studentUserId = userId;
	}

	public void setUserDisplayName(String userDisplayName){
		this.studentName = userDisplayName;
	}

	public String getStudentEmail() {
		return studentEmail;
	}

	public void setStudentEmail(String studentEmail) {
		this.studentEmail = studentEmail;
	}

	public Object getStudentImageUrl() {
		return studentImageUrl;
	}

	public void setStudentImageUrl(Object studentImageUrl) {
		this.studentImageUrl = studentImageUrl;
	}

	public int getStudentUserId() {
		return studentUserId;
	}

	public void setStudentUserId(int studentUserId) {
		this.studentUserId = studentUserId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Double getStudentSeatingChartXPosition() {
		return studentSeatingChartXPosition;
	}

	public Double getStudentSeatingChartYPosition() {
		return studentSeatingChartYPosition;
	}

	public void setStudentSeatingChartXPosition(Double studentSeatingChartXPosition) {
		this.studentSeatingChartXPosition = studentSeatingChartXPosition;
	}

	public void setStudentSeatingChartYPosition(Double studentSeatingChartYPosition) {
		this.studentSeatingChartYPosition = studentSeatingChartYPosition;
	}

	@Override
 	public String toString(){
		return 
			"UserInformation{" + 
			"email = '" + studentEmail + '\'' + 
			",userId = '" + studentUserId + '\'' + 
			",userImage = '" + studentImageUrl + '\'' + 
			",userDisplayName = '" + studentName + '\'' + 
			"}";
		}
}
