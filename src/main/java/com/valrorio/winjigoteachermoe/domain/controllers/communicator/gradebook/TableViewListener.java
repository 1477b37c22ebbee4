/*
 * Turns TableView touch events into gradebook actions. A tap on a grade cell or a student row
 * header is forwarded to the OnClickGradeCell handler given at construction, and every other event
 * is ignored. Both handled taps take the model object held by the tapped view holder rather than
 * looking it up by position.
 */
package com.valrorio.winjigoteachermoe.domain.controllers.communicator.gradebook;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.valrorio.winjigoteachermoe.domain.interactors.gradebook.OnClickGradeCell;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentTotalScore;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.holder.GradeViewHolder;
import com.valrorio.winjigoteachermoe.presention.ui.adapters.holder.StudentViewHolder;

public class TableViewListener implements ITableViewListener {

    private OnClickGradeCell onClickGradeCell;
    private String TAG = "TableViewListener";
    private Context mContext;
    private TableView mTableView;
    private Toast mToast;

    public TableViewListener(TableView tableView, OnClickGradeCell onClickGradeCell) {
        this.mContext = tableView.getContext();
        this.mTableView = tableView;
        this.onClickGradeCell = onClickGradeCell;
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder p_jViewHolder, final int column, int row) {
        // Assumes every cell holder is a GradeViewHolder; a cell built by another holder type
        // would throw ClassCastException.
        GradeViewHolder gradeViewHolder = (GradeViewHolder) p_jViewHolder;
        GradableItemsScore gradableItemsScore = gradeViewHolder.gradableItemsScore;
        // The row index is written onto the holder's score object itself, so the handler can tell
        // which table row the tap came from. The object is changed in place.
        gradableItemsScore.setRowlumnValueInTheTable(row);
        onClickGradeCell.onClickGradeCell(gradeViewHolder.getGradeCategoryScaleDefinitionId(), gradableItemsScore);
    }

    /**
     * Double taps, long presses and column-header events have empty bodies and produce no action.
     */
    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder p_jViewHolder, final int column, int row) {
    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder p_jViewHolder, int column) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder p_jViewHolder, int column) {
    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
        // Row headers must be StudentViewHolder instances. The student's total score goes to the
        // handler without the row index.
        StudentViewHolder studentViewHolder = (StudentViewHolder) rowHeaderView;
        StudentTotalScore studentTotalScore = studentViewHolder.studentTotalScore;
        onClickGradeCell.onClickStudentCell(studentTotalScore);
    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder p_jViewHolder, int row) {
    }

}
