/*
 * Request body for adding a session, holding its fields as plain strings and ints. The Date passed
 * in is turned into a string by DateUtil.parseUTCDate, both in the constructor and in setDate, so
 * getDate returns that string rather than a Date. The fields carry no serialization annotations,
 * so renaming one changes its key if the body is serialized by field name.
 */
package com.valrorio.winjigoteachermoe.domain.models.course_details;

import com.valrorio.winjigoteachermoe.utils.DateUtil;

import java.util.Date;

public class AddSessionBody {

    private String CourseId;
    private String date;
    private int Type;
    private String Duration;
    private String Objectives;
    private String Title;
    private String UnitId;


    /**
     * Parameter order differs from field order, and several neighbouring parameters are Strings,
     * so swapping CourseId, Objective or UnitId at a call site still compiles. UnitId can only be
     * set here.
     */
    public AddSessionBody(String Title, Date date, String Duration, int Type, String CourseId, String Objective, String UnitId) {
        this.CourseId = CourseId;
        this.date = DateUtil.parseUTCDate(date);
        this.Type = Type;
        this.Duration = Duration;
        this.Objectives = Objective;
        this.Title = Title;
        this.UnitId = UnitId;
    }

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = DateUtil.parseUTCDate(date);
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getObjective() {
        return Objectives;
    }

    public void setObjective(String objective) {
        Objectives = objective;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUnitId() {
        return UnitId;
    }
}
