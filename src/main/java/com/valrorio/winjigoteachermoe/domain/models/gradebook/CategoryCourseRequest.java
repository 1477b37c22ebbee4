/*
 * Carries a grade category id and a course id as strings for a Gson-serialized request; the empty
 * constructor leaves both null for Gson to fill.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryCourseRequest  {

    @SerializedName("GradeCategoryId")
    @Expose
    public String GradeCategoryId;

    @SerializedName("CourseId")
    @Expose
    public String CourseId;

    public CategoryCourseRequest() {
    }

    public CategoryCourseRequest(String gradeCategoryId, String courseId) {
        GradeCategoryId = gradeCategoryId;
        CourseId = courseId;
    }
}
