/*
 * Wraps the two event lists that Gson reads from the TodaysEvents and FutureEvents keys.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventResponse {
	@SerializedName("TodaysEvents")
	private List<TodaysEvents> TodaysEvents =new ArrayList<>();

	@SerializedName("FutureEvents")
	private List<FutureEvents> FutureEvents=new ArrayList<>();

	public List<TodaysEvents> getTodaysEvents() {
		return TodaysEvents;
	}

	public void setTodaysEvents(List<TodaysEvents> todaysEvents) {
		TodaysEvents = todaysEvents;
	}

	public List<FutureEvents> getFutureEvents() {
		return FutureEvents;
	}

	public void setFutureEvents(List<FutureEvents> futureEvents) {
		FutureEvents = futureEvents;
	}
}
