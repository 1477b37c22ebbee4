/*
 * Draws one student's score cell in the gradebook table in one of three styles: a scale label, a
 * percentage, or points over the item total. setGrade stores the score and the grading period
 * status, then picks the style from the score's calculation mode. A scale-mode score falls back to
 * points when the gradebook scale is turned off. Scale lookup uses the list given through
 * setScaleList, so that call must come before setGrade for the label color to resolve. Each style
 * also sets the drop-down arrow, which depends on the stored period status.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.valrorio.winjigoteachermoe.MyApplication;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList;
import com.valrorio.winjigoteachermoe.utils.AppConstants;
import com.valrorio.winjigoteachermoe.utils.Utils;

import java.util.List;

public class GradeViewHolder extends AbstractViewHolder {

    public final TextView textViewTotalGrade;
    public final TextView editTextStudentGrade;
    public final RelativeLayout cell_container;
    public GradableItemsScore gradableItemsScore;

    /**
     * Read by the indicator logic, so it is stored before any style method runs.
     */
    private int gradingPeriodStatus;
    private List<GradeBookScaleList.ScaleItem> studentScaleList;
    private int gradeCategoryScaleDefinitionId;

    public GradeViewHolder(View itemView) {
        super(itemView);
        textViewTotalGrade = itemView.findViewById(R.id.textViewTotalGrade);
        editTextStudentGrade = itemView.findViewById(R.id.editTextStudentGrade);
        cell_container = itemView.findViewById(R.id.cell_container);
        // Set once at creation; binds never change the background.
        cell_container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
    }

    public void setGrade(final GradableItemsScore gradableItemsScore, boolean enableGradeBookScale, int gradingPeriodStatus) {
        this.gradableItemsScore = gradableItemsScore;
        this.gradingPeriodStatus = gradingPeriodStatus;

        // Reset on every bind so a recycled cell always starts editable.
        editTextStudentGrade.setEnabled(true);
        switch (gradableItemsScore.getGradeCategoryCalculationMode()) {
            case Scale:
                if (enableGradeBookScale) {
                    gradeScaleBase();
                } else {
                    gradePointBase();
                }
                break;
            case Percent:
                gradePercentBase();
                break;
            default:
                gradePointBase();
                break;
        }
        // Changes the width on the existing params in place; the layout request below applies it.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;

        editTextStudentGrade.requestLayout();
    }

    /**
     * Shows the scale label with no total. On the first bind that has a scale list, the score's
     * scale item is found by id and stored on the score, so later binds skip the search. If no
     * item matches, the label uses the fallback color.
     */
    private void gradeScaleBase() {
        textViewTotalGrade.setText("");
        editTextStudentGrade.setText(gradableItemsScore.getGradeScale(itemView.getContext()));
        showClickableCellIndicatorIcon(gradableItemsScore.isMapped(), true);
        if (studentScaleList != null && gradableItemsScore.getScaleItem() == null){
            for (GradeBookScaleList.ScaleItem scaleItem : studentScaleList) {
                if (gradableItemsScore.getSelectedScaleId() == scaleItem.getId()) {
                    gradableItemsScore.setScaleItem(scaleItem);
                    break;
                }
            }
        }
        if (gradableItemsScore.getScaleItem() != null) {
            editTextStudentGrade.setTextColor(gradableItemsScore.getScaleItem().getSaleColor());
        } else {
            editTextStudentGrade.setTextColor(ContextCompat.getColor(MyApplication.getContext(),R.color.attendance_status_color_8));
        }
        textViewTotalGrade.setVisibility(View.GONE);
    }

    private void gradePercentBase() {

        // A missing mark leaves the text empty and shows the hint "- %"; otherwise the formatted
        // percentage is followed by " %".
        if (gradableItemsScore.getMark() == null) {
            editTextStudentGrade.setHint("- %");
            editTextStudentGrade.setText("");
        } else {
            String gradeText = Utils.formatFloatToString(gradableItemsScore.getGradeInPercentage()) + " %";
            editTextStudentGrade.setText(gradeText);
        }

        // Checked even when the mark is missing; exactly 100 stays in the primary color, while 105
        // turns red.
        if (gradableItemsScore.getGradeInPercentage() <= 100)
            editTextStudentGrade.setTextColor(ResourcesCompat.getColor(editTextStudentGrade.getResources(), R.color.colorPrimary, null));
        else
            editTextStudentGrade.setTextColor(ResourcesCompat.getColor(editTextStudentGrade.getResources(), R.color.red, null));
        showClickableCellIndicatorIcon(gradableItemsScore.isMapped(), false);
        textViewTotalGrade.setVisibility(View.GONE);
    }

    private void gradePointBase() {

        if (gradableItemsScore.getMark() == null) {
            editTextStudentGrade.setHint("-");
            editTextStudentGrade.setText("");
        } else {
            editTextStudentGrade.setText(gradableItemsScore.getMark() + "");
        }

        // Red only when a mark exists and exceeds the item total, e.g. 12 of 10; 8 of 10, or no
        // mark at all, stays primary.
        if (gradableItemsScore.getMark() != null && !(gradableItemsScore.getMark() <= gradableItemsScore.getItemTotalScore())){
            editTextStudentGrade.setTextColor(ResourcesCompat.getColor(editTextStudentGrade.getResources(), R.color.red, null));
        }else {
            editTextStudentGrade.setTextColor(ResourcesCompat.getColor(editTextStudentGrade.getResources(), R.color.colorPrimary, null));
        }

        showClickableCellIndicatorIcon(gradableItemsScore.isMapped(), false);

        // Shown beside the mark as, for example, " / 10".
        textViewTotalGrade.setText(" / " + gradableItemsScore.getItemTotalScore());
        textViewTotalGrade.setVisibility(View.VISIBLE);
    }

    private void showClickableCellIndicatorIcon(boolean isMapped, boolean isScaleGrade) {
        // Announced or submitted grading periods keep the current indicator
        if (gradingPeriodStatus == AppConstants.GRADING_PERIODS_TYPE.ANNOUNCED.getValue() || gradingPeriodStatus == AppConstants.GRADING_PERIODS_TYPE.SUBMIT_FOR_REVIEW.getValue()) {
        } else if (isScaleGrade && !isMapped) {
            // Only an unmapped scale grade outside those period states gets the orange arrow;
            // every other case clears the end drawable.
            editTextStudentGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_orange, 0);
        } else {
            editTextStudentGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Must be set before setGrade for scale-mode cells to pick up an item's color.
     */
    public void setScaleList(List<GradeBookScaleList.ScaleItem> studentScaleList) {
        this.studentScaleList = studentScaleList;
    }

    /**
     * Only stored here and handed back through the getter.
     */
    public void setGradeCategoryScaleDefinitionId(int gradeCategoryScaleDefinitionId) {
        this.gradeCategoryScaleDefinitionId = gradeCategoryScaleDefinitionId;
    }

    public int getGradeCategoryScaleDefinitionId() {
        return gradeCategoryScaleDefinitionId;
    }
}
