package com.valrorio.winjigoteachermoe.domain.models.timetable;

import com.google.gson.annotations.SerializedName;

/**
 * One lecture of a day: its name or period, the subject and the class taught.
 */
public class Lecture {

    @SerializedName("LectureName")
    private String lectureName;
    @SerializedName("SubjectName")
    private String subjectName;
    @SerializedName("ClassName")
    private String className;

    public String getLectureName() {
        return lectureName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getClassName() {
        return className;
    }
}
