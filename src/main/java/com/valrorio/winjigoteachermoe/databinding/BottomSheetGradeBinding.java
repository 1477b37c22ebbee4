/*
 * Binds the three children of the bottom_sheet_grade layout (a done button, a grade input and a
 * percent sign label) to typed fields. Both inflate methods inflate the layout and end in bind,
 * which can also wrap an existing root. bind finds each child by ID and throws on the first one
 * missing.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

/**
 * Instances come only from bind, so all three public fields are non-null.
 */
public final class BottomSheetGradeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText editTextStudentGrade;

  @NonNull
  public final TextView tvPercentageSign;

  private BottomSheetGradeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
      @NonNull EditText editTextStudentGrade, @NonNull TextView tvPercentageSign) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editTextStudentGrade = editTextStudentGrade;
    this.tvPercentageSign = tvPercentageSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so bind always receives the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_grade, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; with
    // buttonDone and tvPercentageSign both missing, only buttonDone is reported.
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

      id = R.id.tvPercentageSign;
      TextView tvPercentageSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageSign == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new BottomSheetGradeBinding((LinearLayout) rootView, buttonDone, editTextStudentGrade,
          tvPercentageSign);
    }
    // The message carries the full package:id/name form, for example ending in
    // ":id/editTextStudentGrade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
