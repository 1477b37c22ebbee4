/*
 * Holds one event as Gson reads it from JSON, with each field bound to its capitalized key by
 * @SerializedName; the accessors only read or replace one field. Start and end dates stay as the
 * raw strings from the payload and are not parsed here. A key missing from the JSON leaves its
 * field at the Java default: null for the strings, false for IsOwner and 0 for ContextTypeId.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

public class EventObject {
	@SerializedName("Description")
	private String Description;

	/**
	 * Kept as a String exactly as received; nothing here checks that it is a date or that it comes
	 * after StartDate.
	 */
	@SerializedName("EndDate")
	private String EndDate;

	@SerializedName("IsOwner")
	private boolean IsOwner;

	@SerializedName("StartDate")
	private String StartDate;

	@SerializedName("CreatedBy")
	private String CreatedBy;

	@SerializedName("Location")
	private String Location;

	@SerializedName("Id")
	private String Id;

	@SerializedName("ContextId")
	private String ContextId;

	@SerializedName("Title")
	private String Title;

	@SerializedName("ContextTypeId")
	private int ContextTypeId;

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public boolean isOwner() {
		return IsOwner;
	}

	public void setOwner(boolean owner) {
		IsOwner = owner;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getCreatedBy() {
		return CreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		Location = location;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getContextId() {
		return ContextId;
	}

	public void setContextId(String contextId) {
		ContextId = contextId;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public int getContextTypeId() {
		return ContextTypeId;
	}

	public void setContextTypeId(int contextTypeId) {
		ContextTypeId = contextTypeId;
	}
}
