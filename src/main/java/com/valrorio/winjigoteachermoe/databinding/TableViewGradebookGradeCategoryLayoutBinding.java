/*
 * Holds the views of the grade category column header cell: a relative layout root, two text views
 * and a separator view. inflate builds the cell and passes its root to bind. bind takes the
 * container from the root itself, then resolves the three children by id in a fixed order. The
 * first child that cannot be found is reported by resource name in a NullPointerException, and no
 * binding is returned.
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

public final class TableViewGradebookGradeCategoryLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, assigned by casting the root in bind rather than by an id
     * lookup.
     */
    public final RelativeLayout columnHeaderContainer;

    public final TextView columnHeaderTextView;

    public final TextView columnHeaderTextView2;

    /**
     * Bound as a plain View, so only View members are reachable through this field.
     */
    public final View separator;

    private TableViewGradebookGradeCategoryLayoutBinding(RelativeLayout rootView,
            RelativeLayout columnHeaderContainer, TextView columnHeaderTextView,
            TextView columnHeaderTextView2, View separator) {
        this.rootView = rootView;
        this.columnHeaderContainer = columnHeaderContainer;
        this.columnHeaderTextView = columnHeaderTextView;
        this.columnHeaderTextView2 = columnHeaderTextView2;
        this.separator = separator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableViewGradebookGradeCategoryLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableViewGradebookGradeCategoryLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. The following check attaches the root by hand, so
        // the value passed to bind stays the cell root. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.table_view_gradebook_grade_category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableViewGradebookGradeCategoryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The container cast comes first and needs no id. The three lookups then follow with id
        // set before each. If column_header_textView2 is absent while column_header_textView
        // exists, the message names column_header_textView2 and separator is not searched.
        missingId: {
            RelativeLayout columnHeaderContainer = (RelativeLayout) rootView;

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

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // rootView is cast again for the root field, and that yields the same object as
            // columnHeaderContainer.
            return new TableViewGradebookGradeCategoryLayoutBinding((RelativeLayout) rootView,
                    columnHeaderContainer, columnHeaderTextView, columnHeaderTextView2, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
