/*
 * Holds the views of the gradeable item column header cell, a linear layout with two text views.
 * inflate creates the cell and hands its root to bind. bind uses the root itself as the container
 * and looks up the two text views by id, keeping all three in final fields. If either text view is
 * absent, bind throws with its resource name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class TableViewGradebookGradeableItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the root viewed through a second field: bind assigns the same cast root to both this
     * field and rootView.
     */
    public final LinearLayout columnHeaderContainer;

    public final TextView columnHeaderTextView;

    public final TextView columnHeaderTextView2;

    private TableViewGradebookGradeableItemLayoutBinding(LinearLayout rootView,
            LinearLayout columnHeaderContainer, TextView columnHeaderTextView,
            TextView columnHeaderTextView2) {
        this.rootView = rootView;
        this.columnHeaderContainer = columnHeaderContainer;
        this.columnHeaderTextView = columnHeaderTextView;
        this.columnHeaderTextView2 = columnHeaderTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableViewGradebookGradeableItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableViewGradebookGradeableItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false sets layout params without attaching. The manual
        // addView then keeps the cell root as the value given to bind. A null parent is only valid
        // with attachToParent false.
        View root = inflater.inflate(R.layout.table_view_gradebook_gradeable_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableViewGradebookGradeableItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The container needs no lookup because it is the root. id is then set before each text
        // view lookup, so with the first text view present and the second absent, the message
        // names column_header_textView2.
        missingId: {
            LinearLayout columnHeaderContainer = (LinearLayout) rootView;

            id = R.id.column_header_textView;
            TextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (columnHeaderTextView == null) {
                break missingId;
            }

            id = R.id.column_header_textView2;
            TextView columnHeaderTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (columnHeaderTextView2 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout would already have failed at the container cast at
            // the start of the block, before any lookup.
            return new TableViewGradebookGradeableItemLayoutBinding((LinearLayout) rootView,
                    columnHeaderContainer, columnHeaderTextView, columnHeaderTextView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
