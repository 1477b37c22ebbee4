/*
 * Binds the select-all layout, whose only view is a check box at the root, so bind needs no child
 * lookup and cannot report a missing id.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrorio.winjigoteachermoe.R;

public final class SelectAllLayoutBinding implements ViewBinding {
    private final CheckBox rootView;

    /**
     * This refers to the same check box as rootView, because both come from the single cast in
     * bind.
     */
    public final CheckBox checkBoxSelectAll;

    private SelectAllLayoutBinding(CheckBox rootView, CheckBox checkBoxSelectAll) {
        this.rootView = rootView;
        this.checkBoxSelectAll = checkBoxSelectAll;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_all_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAllLayoutBinding bind(@NonNull View rootView) {
        // Null is rejected by name here. Casting null succeeds in Java, so without this check bind
        // would build a binding whose fields are all null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckBox checkBoxSelectAll = (CheckBox) rootView;

        return new SelectAllLayoutBinding((CheckBox) rootView, checkBoxSelectAll);
    }
}
