/*
 * Carries one student's score for one gradable item. The object is built through the constructor
 * and has no getters, so its fields are read only by serialization.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentsScores {

    @SerializedName("StudentId")
    @Expose
    private long studentId;
    @SerializedName("Score")
    @Expose
    private Float score;


    @SerializedName("GradableItemId")
    @Expose
    private String gradableItemId;


    @SerializedName("SelectedScaleId")
    private Integer SelectedScaleId;

    public StudentsScores(long studentId, Float score, String gradableItemId, Integer SelectedScaleId) {
        this.studentId = studentId;
        this.score = score;
        this.gradableItemId = gradableItemId;
        this.SelectedScaleId = SelectedScaleId;
    }
}
