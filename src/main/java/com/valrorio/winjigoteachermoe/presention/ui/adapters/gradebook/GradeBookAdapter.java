/*
 * Feeds a TableView grade book in which gradable items form the column headers, each student's
 * total score a row header, and each GradableItemsScore a cell. The constructor stamps every
 * gradable item with its category's scale definition id. onBindCellViewHolder later reads that id
 * back from the column header to fetch the matching scale list from the GradeBook for Scale-mode
 * cells. Each cell's grade display also depends on the row's student scale flag and on the grading
 * period status passed in at construction.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCalculationMode;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentTotalScore;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.holder.GradableItemViewHolder;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.holder.GradeViewHolder;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.holder.StudentViewHolder;

public class GradeBookAdapter extends AbstractTableAdapter<GradableItem, StudentTotalScore, GradableItemsScore> {

    private static final String LOG_TAG = "GradeBookAdapter";
    private final LayoutInflater mInflater;
    private Context context;
    private GradeBook gradeBook;
    /**
     * Passed unchanged to each cell's setGrade; its meaning lies in GradeViewHolder.
     */
    private int gradingPeriodStatus;


    public GradeBookAdapter(Context context, GradeBook gradeBook, int gradingPeriodStatus) {
        super();
        this.context = context;
        this.gradeBook = gradeBook;
        this.gradingPeriodStatus = gradingPeriodStatus;
        mInflater = LayoutInflater.from(context);
        for (GradeCategory gradeCategory : gradeBook.getGradeCategories()) {
            setGradableItemsScaleDefinitionId(gradeCategory);
        }
    }

    /**
     * Copies the category's scale definition id onto each of its items so a cell can find it from
     * its column header alone; categories without an item list are skipped.
     */
    private void setGradableItemsScaleDefinitionId(GradeCategory gradeCategory) {
        if (gradeCategory.getGradableItems() == null)
            return;
        for (int i = 0; i < gradeCategory.getGradableItems().size(); i++) {
            gradeCategory.getGradableItems().get(i).setGradeCategoryScaleDefinitionId(gradeCategory.getScaleDefinitionId());
        }
    }

    /*********
     * Cell
     *********/
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        Log.e(LOG_TAG, " onCreateCellViewHolder has been called");
        View layout = mInflater.inflate(R.layout.table_view_gradebook_score_layout, parent, false);

        // Create a Cell ViewHolder
        return new GradeViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, GradableItemsScore cellItemModel, int
            columnPosition, int rowPosition) {
        GradeViewHolder viewHolder = (GradeViewHolder) holder;
        // Falls back to -1 when no column header exists at this position; that value then goes to
        // getStudentScaleList and to the holder alike.
        int gradeCategoryScaleDefinitionId = -1;
        if (getColumnHeaderItem(columnPosition) == null) {
            gradeCategoryScaleDefinitionId = -1;
        } else {

            gradeCategoryScaleDefinitionId = getColumnHeaderItem(columnPosition).getGradeCategoryScaleDefinitionId();
        }
        // Only cells whose category calculates by Scale are given the student scale list for this
        // column's definition id.
        if (cellItemModel.getGradeCategoryCalculationMode() == GradeCalculationMode.Scale)
            viewHolder.setScaleList(gradeBook.getStudentScaleList(gradeCategoryScaleDefinitionId));
        // The row header supplies whether this student's gradebook scale is enabled, and setGrade
        // receives it together with the period status.
        viewHolder.setGrade(cellItemModel, getRowHeaderItem(rowPosition).isEnableGradebookScale(), gradingPeriodStatus);
        viewHolder.setGradeCategoryScaleDefinitionId(gradeCategoryScaleDefinitionId);
    }

    @Override
    public int getCellItemViewType(int column) {
        // Cells, column headers and row headers each use a single view type, so any holder can be
        // reused at any position of its kind.
        return 0;
    }

    /*******************
     * Column Header
     *******************/
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // Column header holders are built with the TableView from getTableView, unlike cell and
        // row holders.
        View layout = mInflater.inflate(R.layout.table_view_gradebook_gradeable_item_layout, parent, false);

        // Create a ColumnHeader ViewHolder
        return new GradableItemViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, GradableItem columnHeaderItemModel, int
            columnPosition) {
        GradableItemViewHolder viewHolder = (GradableItemViewHolder) holder;

        // Set the text of the cell
        viewHolder.setColumnHeader(columnHeaderItemModel);
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // The unique ID for this type of column header item
        return 0;
    }

    /**************
     * Row Header
     **************/
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Row Header xml Layout
        View layout = mInflater.inflate(R.layout.table_view_gradebook_student_layout, parent, false);

        // Create a Row Header ViewHolder
        return new StudentViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, StudentTotalScore rowHeaderItemModel, int
            rowPosition) {
        StudentViewHolder viewHolder = (StudentViewHolder) holder;

        // Row headers render through StudentViewHolder.setStudent, which receives the adapter's
        // context.
        viewHolder.setStudent(rowHeaderItemModel, context);
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        // The unique ID for this type of row header item
        return 0;
    }


    /*******************
     * Corner View
     *******************/
    @Override
    public View onCreateCornerView(ViewGroup parent) {
        // Get Corner xml layout
        return mInflater.inflate(R.layout.table_view_corner_layout, null);
    }
}
