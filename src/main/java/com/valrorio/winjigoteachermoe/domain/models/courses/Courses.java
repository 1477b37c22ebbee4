/*
 * Gson fills both lists, and either is null if its key is missing; which list a Course sits in
 * decides its isPublished.
 */
package com.valrorio.winjigoteachermoe.domain.models.courses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** My courses, published and draft. */
public class Courses {

    @SerializedName("publishedCourses")
    @Expose
    public ArrayList<Course> publishedCourses;

    @SerializedName("draftCourses")
    @Expose
    public ArrayList<Course> draftCourses;
}
