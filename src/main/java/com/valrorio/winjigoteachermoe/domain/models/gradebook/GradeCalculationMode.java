package com.valrorio.winjigoteachermoe.domain.models.gradebook;

import com.google.gson.annotations.SerializedName;

/**
 * How a grade category's items are graded; the server sends the number, in the order of
 * GradeCategoryActivity's calculation-mode spinner.
 */
public enum GradeCalculationMode {
    @SerializedName("0") Percent,
    @SerializedName("1") PointBased,
    @SerializedName("2") Scale
}
