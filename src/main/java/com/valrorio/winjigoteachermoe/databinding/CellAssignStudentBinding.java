/*
 * Binds the cell_assign_student layout, a RelativeLayout row with a check box and a student-name
 * text view, resolving both children once in bind so callers use the fields instead of ID lookups.
 * inflate creates the row and passes it to bind. bind returns a binding only when both children
 * exist, otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class CellAssignStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxCellAssignstudent;

  @NonNull
  public final TextView tvStudentName;

  private CellAssignStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxCellAssignstudent, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.checkboxCellAssignstudent = checkboxCellAssignstudent;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAssignStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAssignStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the row is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_assign_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAssignStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The check box is looked up before the name, so if both are missing the message names
    // checkbox_cell_assignstudent.
    missingId: {
      id = R.id.checkbox_cell_assignstudent;
      CheckBox checkboxCellAssignstudent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCellAssignstudent == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout whose root is another class fails here with
      // ClassCastException after both lookups succeed.
      return new CellAssignStudentBinding((RelativeLayout) rootView, checkboxCellAssignstudent,
          tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
