package com.valrorio.winjigoteachermoe.domain.models.calendar;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.presention.ui.custom.calendar.EventModel;

/**
 * A calendar entry; its type (school, school integration, space, activity...) decides its look
 * and whether it opens details.
 */
public class CalendarEvent extends EventModel {
    @SerializedName("Type")
    public String type;
}
