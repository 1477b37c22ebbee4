package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** A round's grade categories as the server sends them. */
public class GradeCategoriesResponse {
    @SerializedName("GradeCategories")
    private ArrayList<GradeCategory> gradeCategories;

    public ArrayList<GradeCategory> getGradeCategories() {
        return gradeCategories;
    }
}
