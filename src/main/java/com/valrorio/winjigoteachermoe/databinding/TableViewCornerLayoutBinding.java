/*
 * Binds the corner cell layout of the table view. Its only bound view is the relative layout root,
 * so bind performs no child lookups.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class TableViewCornerLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private TableViewCornerLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.table_view_corner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableViewCornerLayoutBinding bind(@NonNull View rootView) {
        // The explicit check is needed because casting null succeeds and would otherwise produce a
        // binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails here with a ClassCastException.
        return new TableViewCornerLayoutBinding((RelativeLayout) rootView);
    }
}
