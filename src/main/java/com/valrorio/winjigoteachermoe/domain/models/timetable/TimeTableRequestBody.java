/*
 * Builds the week range sent to the timetable API. initiateRequestDates must run first, because it
 * sets the Date pair and the two formatted strings, and those strings are the only fields Gson
 * serializes.
 */
package com.valrorio.winjigoteachermoe.domain.models.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.utils.ConstantsKeys;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.Date;

public class TimeTableRequestBody {
    @Expose
    @SerializedName("WeekStartDate")
    public String weekStartDate;
    @Expose
    @SerializedName("WeekEndDate")
    public String weekEndDate;
    /**
     * Transient, so Gson skips them; they keep the raw range available to the caller.
     */
    public transient Date start, end;

    public void initiateRequestDates(Date initialDate, ConstantsKeys.DATE_SHIFTING_DIRECTION initiateDirection) {

        // Every branch spans seven days inclusive. From day D, FORWARD gives D..D+6, BACKWARD
        // gives D-6..D, and any other value gives D-3..D+3. A null direction throws
        // NullPointerException at the switch.
        switch (initiateDirection) {

            case FORWARD:
                start = initialDate;
                end = Utils.addDaysToDate(initialDate, 6);
                break;
            case BACKWARD:
                end = initialDate;
                start = Utils.addDaysToDate(initialDate, -6);
                break;

            default:
                start = Utils.addDaysToDate(initialDate, -3);
                end = Utils.addDaysToDate(initialDate, 3);
                break;
        }


        weekStartDate = Utils.getTimeTableApiFormat(start);
        weekEndDate = Utils.getTimeTableApiFormat(end);
    }
}
