package com.valrorio.winjigoteachermoe.domain.models.timetable;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The timetable of the requested days: each day's date ("yyyy-MM-ddT00:00:00") and lectures.
 */
public class TimetableInfo {

    @SerializedName("Days")
    private List<Day> days;

    public List<Day> getDays() {
        return days;
    }

    /**
     * Caches every day of the request under its Utils.getServerDateTime key: the day's lectures,
     * or an empty list when the response has none for it.
     */
    public void storeToCache(Map<String, ArrayList<Lecture>> cache, TimeTableRequestBody body) {
        for (Date day = body.start; !day.after(body.end); day = Utils.addDaysToDate(day, 1)) {
            cache.put(Utils.getServerDateTime(day), new ArrayList<>());
        }
        for (Day day : days) {
            if (day.date != null && day.lectures != null && cache.containsKey(day.date)) {
                cache.get(day.date).addAll(day.lectures);
            }
        }
    }

    public static class Day {
        @SerializedName("Date")
        private String date;
        @SerializedName("Lectures")
        private List<Lecture> lectures;
    }
}
