/*
 * Holds the views of a gradebook score cell, a relative layout with two text views. inflate
 * creates the cell and passes its root to bind. bind uses the root as the cell container and looks
 * up the two text views by id. If either text view is missing, bind throws with its resource name,
 * so callers never receive a binding with a null view.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class TableViewGradebookScoreLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout cellContainer;

    /**
     * Bound as a TextView, so only TextView members are reachable through this field.
     * StudentCommentGradeSheetBinding binds the same id name as an EditText.
     */
    public final TextView editTextStudentGrade;

    public final TextView textViewTotalGrade;

    private TableViewGradebookScoreLayoutBinding(RelativeLayout rootView,
            RelativeLayout cellContainer, TextView editTextStudentGrade,
            TextView textViewTotalGrade) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.editTextStudentGrade = editTextStudentGrade;
        this.textViewTotalGrade = textViewTotalGrade;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableViewGradebookScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableViewGradebookScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching waits for the check below so that the
        // cell root, not the parent, is bound.
        View root = inflater.inflate(R.layout.table_view_gradebook_score_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableViewGradebookScoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The root cast happens first, so a root that is not a RelativeLayout fails before any
        // lookup. After that, id is set before each lookup, and if only textViewTotalGrade is
        // missing, the message names it.
        missingId: {
            RelativeLayout cellContainer = (RelativeLayout) rootView;

            id = R.id.editTextStudentGrade;
            TextView editTextStudentGrade = ViewBindings.findChildViewById(rootView, id);
            if (editTextStudentGrade == null) {
                break missingId;
            }

            id = R.id.textViewTotalGrade;
            TextView textViewTotalGrade = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalGrade == null) {
                break missingId;
            }

            // cellContainer and the root field end up holding the same object.
            return new TableViewGradebookScoreLayoutBinding((RelativeLayout) rootView, cellContainer,
                    editTextStudentGrade, textViewTotalGrade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
