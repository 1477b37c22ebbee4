/*
 * Holds the views of the student grade sheet layout, a linear layout with a done button and a
 * grade entry field. inflate produces the layout and forwards its root to bind. bind resolves both
 * children by id and keeps them in final fields. If either child is missing, bind throws with that
 * view's resource name instead of returning a binding.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class StudentCommentGradeSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button buttonDone;

    /**
     * Bound here as an EditText. TableViewGradebookScoreLayoutBinding binds a view with the same
     * id name as a TextView.
     */
    public final EditText editTextStudentGrade;

    private StudentCommentGradeSheetBinding(LinearLayout rootView, Button buttonDone,
            EditText editTextStudentGrade) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.editTextStudentGrade = editTextStudentGrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentCommentGradeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentCommentGradeSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives correct layout params while still
        // returning the layout root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.student_comment_grade_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentCommentGradeSheetBinding bind(@NonNull View rootView) {
        int id;
        // The button is looked up before the grade field, and id is set before each lookup. If
        // both are missing, the message names buttonDone, because the first failure ends the
        // block.
        missingId: {
            id = R.id.buttonDone;
            Button buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.editTextStudentGrade;
            EditText editTextStudentGrade = ViewBindings.findChildViewById(rootView, id);
            if (editTextStudentGrade == null) {
                break missingId;
            }

            // The root is cast rather than checked, so a root that is not a LinearLayout raises a
            // ClassCastException here.
            return new StudentCommentGradeSheetBinding((LinearLayout) rootView, buttonDone,
                    editTextStudentGrade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
