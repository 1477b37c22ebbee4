/*
 * Holds one student's score on one gradable item together with the item's total and calculation
 * mode, and checks and converts marks against them. A null Mark means no score has been entered;
 * it counts as valid and as 0 percent in one conversion and null in the other. Validation allows a
 * mark up to the item total in point-based mode or up to 100 percent in percent mode. GradeBook
 * reads the changed flag, the validity check and the chosen scale item when it builds a save
 * request. The grade scale text falls back to a localized label or a dash for display.
 */
package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigoteachermoe.R;

public class GradableItemsScore {


    @Expose
    @SerializedName("GradableItemId")
    private String gradableItemId;

    @Expose
    @SerializedName("Mark")
    private Float Mark;

    @Expose
    @SerializedName("SelectedScaleId")
    private int SelectedScaleId;

    /**
     * Plain field with no Gson annotations, reached only through the Rowlumn accessors below.
     */
    int rowValueInTheTable;

    @Expose
    @SerializedName("ItemTotalScore")
    private float itemTotalScore;




    /**
     * Defaults to PointBased, so validation uses point rules whenever this field is not filled.
     */
    @SerializedName("GradeCategoryCalculationMode")
    private GradeCalculationMode gradeCategoryCalculationMode = GradeCalculationMode.PointBased;

    @Expose
    @SerializedName("GradeScale")
    private String gradeScale;

    @Expose
    @SerializedName("IsMapped")
    private boolean isMapped;


    public int getRowlumnValueInTheTable() {
        return rowValueInTheTable;
    }

    public void setRowlumnValueInTheTable(int columnValueInTheTable) {
        this.rowValueInTheTable = columnValueInTheTable;
    }

    public String getGradableItemId() {
        return gradableItemId;
    }

    public void setGradableItemId(String gradableItemId) {
        this.gradableItemId = gradableItemId;
    }

    public Float getMark() {
        return Mark;
    }

    public void setMark(Float mark) {
        Mark = mark;
    }

    /**
     * Example: "[[Undefined]]" gives the localized undefined label, "B+" comes back as is, and
     * null or "" gives "-". The Context is needed only for the string resource.
     */
    public String getGradeScale(Context context) {
        if(gradeScale != null && gradeScale.equals("[[Undefined]]"))
            return context.getText(R.string.undefined_grade_scale).toString();
        else if(gradeScale != null && !gradeScale.isEmpty())
        return gradeScale;
        else return "-";
    }


    public void setGradeScale(String gradeScale) {
        this.gradeScale = gradeScale;
    }

    /**
     * GradeBook sends only scores whose flag is true, so editing code must set it for a new mark
     * to be saved.
     */
    boolean isChanged;

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public boolean isMapped() {
        return isMapped;
    }

    public void setMapped(boolean mapped) {
        isMapped = mapped;
    }

    public float getItemTotalScore() {
        return itemTotalScore;
    }

    public void setItemTotalScore(float itemTotalScore) {
        this.itemTotalScore = itemTotalScore;
    }


    /**
     * Example with total 20: in point mode 25 fails and 20 passes; in percent mode 15 gives 75%
     * and passes. Comparing through !(<=) makes NaN fail as well, such as 0 over a total of 0 in
     * percent mode.
     */
    public boolean isValidMark() {
        boolean isValid = true;
        if (this.Mark == null)
            isValid = true;
        else if (this.gradeCategoryCalculationMode == GradeCalculationMode.PointBased) {
            if (!(this.Mark.floatValue() <= this.itemTotalScore))
                isValid = false;
        } else if (this.gradeCategoryCalculationMode == GradeCalculationMode.Percent) {
            if (!(getGradeInPercentage().floatValue() <= 100))
                isValid = false;
        }

        return isValid;
    }

    public GradeCalculationMode getGradeCategoryCalculationMode() {
        return gradeCategoryCalculationMode;
    }

    private boolean enableGradebookScale;

    public void setScaleEnabledForStudent(boolean enableGradebookScale) {
        this.enableGradebookScale = enableGradebookScale;
    }

    public boolean isEnableGradebookScale() {
        return enableGradebookScale;
    }

    /**
     * Its id becomes the scale id of the saved score; when it is null the score is saved with no
     * scale id.
     */
    private GradeBookScaleList.ScaleItem scaleItem;

    public void setScaleItem(GradeBookScaleList.ScaleItem scaleItem) {
        this.scaleItem = scaleItem;
    }

    public GradeBookScaleList.ScaleItem getScaleItem() {
        return scaleItem;
    }

    public int getSelectedScaleId() {
        return SelectedScaleId;
    }

    /**
     * Example: mark 15 of total 20 gives 75. A null mark gives 0; a total of 0 gives Infinity or
     * NaN.
     */
    public Float getGradeInPercentage() {
        if (this.Mark == null)
            return Float.valueOf(0.0f);
        return (this.Mark.floatValue() / getItemTotalScore()) * 100;
    }




    /**
     * Same formula, but a missing mark stays null so callers can tell "no mark" apart from 0
     * percent.
     */
    public Float getGradeInPercentageMobile() {
        if (this.Mark == null)
            return null;
        else return (this.Mark.floatValue() / getItemTotalScore()) * 100;
    }

    /**
     * Reverses the percentage: 75 percent of a total of 20 gives 15 points.
     */
    public float getPointBasedFromPercentage(float unitInPercentage) {
        return ((unitInPercentage * getItemTotalScore()) / 100);
    }


    /**
     * Checks a candidate value before it becomes the mark: null is accepted, Percent allows up to
     * 100, PointBased allows up to the item total, and any other mode rejects a non-null value.
     */
    public Boolean isGradableItemAcceptedValue(Float newVal) {
        boolean isValid = false;
        if (newVal != null) {
            if (this.gradeCategoryCalculationMode == GradeCalculationMode.Percent) {
                if (newVal.floatValue() <= 100)
                    isValid = true;
            } else if (this.gradeCategoryCalculationMode == GradeCalculationMode.PointBased) {
                if (newVal.floatValue() <= getItemTotalScore()) {
                    isValid = true;
                }
            }
            return Boolean.valueOf(isValid);
        }
        return true;
    }
}
