/*
 * Bundles the filters for an events query; without @SerializedName, Gson would write each field
 * under its own capitalized name, such as ContextId or GetFutureEvents.
 */
package com.valrorio.winjigoteachermoe.domain.models.spaces;

public class GetEventsRequest {

	public GetEventsRequest(String contextId, int contextTypeId, String endDate, boolean getFutureEvents, String startDate) {
		EndDate = endDate;
		StartDate = startDate;
		GetFutureEvents = getFutureEvents;
		ContextId = contextId;
		ContextTypeId = contextTypeId;
	}

	private String ContextId;
	private int ContextTypeId;
	private boolean GetFutureEvents;
	private String EndDate;
	private String StartDate;

}
