/*
 * Private fields with only setters: the caller fills a seat and Gson writes it under the annotated
 * names.
 */
package com.valrorio.winjigoteachermoe.domain.models.seats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One student's seat on the seating chart, in dp. */
public class StudentsPositionsItem {
    @SerializedName("StudentId")
    @Expose
    private int studentId;
    /**
     * Double, not double, so a position can stay null; by default Gson leaves null fields out of
     * the JSON.
     */
    @SerializedName("XPosition")
    @Expose
    private Double xPosition;
    @SerializedName("YPosition")
    @Expose
    private Double yPosition;

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setXPosition(Double xPosition) {
        this.xPosition = xPosition;
    }

    public void setYPosition(Double yPosition) {
        this.yPosition = yPosition;
    }
}
