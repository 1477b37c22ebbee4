/*
 * Pairs a grade category id with a course id, both exposed to Gson under keys spelled like the
 * field names. The empty constructor leaves both null.
 */
package com.valrorio.winjigoteachermoe.domain.models.student_gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryCourseRequest {
    @Expose
    @SerializedName("GradeCategoryId")
    public String GradeCategoryId;
    @Expose
    @SerializedName("CourseId")
    public String CourseId;

    public CategoryCourseRequest(){}

    public CategoryCourseRequest(String gradeCategoryId, String courseId) {
        GradeCategoryId = gradeCategoryId;
        CourseId = courseId;
    }
}
