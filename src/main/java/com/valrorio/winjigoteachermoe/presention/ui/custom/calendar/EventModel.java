package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import com.google.gson.annotations.SerializedName;

/**
 * Something shown on the day's timeline: its id, title and server start and end times.
 */
public class EventModel {
    @SerializedName("Id")
    public String id;
    @SerializedName("Title")
    public String title;
    @SerializedName("StartsAt")
    public String startsAt;
    @SerializedName("EndsAt")
    public String endsAt;
}
