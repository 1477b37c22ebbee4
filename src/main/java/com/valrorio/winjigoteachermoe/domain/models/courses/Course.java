package com.valrorio.winjigoteachermoe.domain.models.courses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A course of mine. The courses list shows one entry per round: CoursesInteractorImpl clones a
 * course for each of its rounds (clone keeps the fields, the rounds list included).
 */
public class Course implements Cloneable {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("subjectArea")
    @Expose
    public String subjectArea;

    @SerializedName("courseImageUrl")
    @Expose
    public String courseImageUrl;

    @SerializedName("minGrade")
    @Expose
    public String minGrade;

    @SerializedName("maxGrade")
    @Expose
    public String maxGrade;

    @SerializedName("courseRounds")
    @Expose
    public ArrayList<CourseRound> courseRounds;

    /** Set from the list the course came in (published or draft), not read from JSON. */
    public boolean isPublished;
    /** The round this entry stands for, set when the course is split by round. */
    public int roundId;
    public String roundName;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
