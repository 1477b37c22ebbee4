/*
 * Binds the bottom_sheet_grade_scale_list layout, whose only required child is the gradeScaleList
 * RecyclerView, to a typed field. The inflate methods inflate the layout and pass the root to
 * bind, which can also wrap an existing root and throws if the list is missing.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

/**
 * bind is the only source of instances, so gradeScaleList is non-null.
 */
public final class BottomSheetGradeScaleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradeScaleList;

  private BottomSheetGradeScaleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gradeScaleList) {
    this.rootView = rootView;
    this.gradeScaleList = gradeScaleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGradeScaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGradeScaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_grade_scale_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGradeScaleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means gradeScaleList was not found under the root.
    missingId: {
      id = R.id.gradeScaleList;
      RecyclerView gradeScaleList = ViewBindings.findChildViewById(rootView, id);
      if (gradeScaleList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetGradeScaleListBinding((LinearLayout) rootView, gradeScaleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
