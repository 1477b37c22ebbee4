/*
 * Gson builds one student's gradebook from JSON: a name, a total score and a scale, then
 * categories. Each category holds gradable items with a score, an item total and a scale colour.
 * The two nested classes share no state, and each category owns its own list of items.
 */
package com.valrorio.winjigoteachermoe.domain.models.student_gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCalculationMode;

import java.util.ArrayList;

/** One student's grades in a round: the total and, per category, each gradable item's score. */
public class GradeResponseSingleStudent {
    @Expose
    @SerializedName("FullName")
    public String FullName;
    @Expose
    @SerializedName("TotalScore")
    public String TotalScore;
    @Expose
    @SerializedName("GradeScale")
    public String GradeScale;
    @Expose
    @SerializedName("UserGradeCategories")
    public ArrayList<UserGradeCategories> UserGradeCategories;

    public static class UserGradeCategories {
        @Expose
        @SerializedName("Name")
        public String Name;
        @Expose
        @SerializedName("CalculationMode")
        public GradeCalculationMode CalculationMode;
        /**
         * Starts as an empty list, so a category with no items can be looped over without a null
         * check; Gson replaces it whenever the JSON carries the field.
         */
        @Expose
        @SerializedName("UserGradableItems")
        public ArrayList<UserGradableItems> UserGradableItems = new ArrayList<>();
    }

    public static class UserGradableItems {
        @Expose
        @SerializedName("ItemName")
        public String ItemName;
        @Expose
        @SerializedName("UserScore")
        public float UserScore;
        @Expose
        @SerializedName("ItemTotalScore")
        public float ItemTotalScore;
        @Expose
        @SerializedName("GradeScale")
        public String GradeScale;
        @Expose
        @SerializedName("ScaleColor")
        public int ScaleColor;
    }
}
