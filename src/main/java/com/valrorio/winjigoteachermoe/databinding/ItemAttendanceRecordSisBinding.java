package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

/**
 * Bindings group class for the {@code item_attendance_record_sis} layout file. This class provide easy
 * access to {@link View} by provided IDs. There are two ways to instantiate a Binding class:
 * <p>
 * 1. Inflate contents of {@code item_attendance_record_sis.xml} and bind them. Inflated {@link View} can be
 * retrieved by reading {@link #getRoot()}:
 * <pre>
 *   <code>
 *     ItemAttendanceRecordSisBinding binding = ItemAttendanceRecordSisBinding.inflate(inflater, parent, false)
 *   </code>
 * </pre>
 * 2. Bind an existing View:
 * <pre>
 *   <code>
 *     ItemAttendanceRecordSisBinding binding = ItemAttendanceRecordSisBinding.bind(view)
 *   </code>
 * </pre>
 * Note that second way creates new {@link View} wrapper object each time it is called.
 */
public final class ItemAttendanceRecordSisBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewExcuse;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewName;

  private ItemAttendanceRecordSisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewExcuse, @NonNull TextView textViewGrade,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewExcuse = imageViewExcuse;
    this.textViewGrade = textViewGrade;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceRecordSisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceRecordSisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attendance_record_sis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceRecordSisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Checks run in the order imageViewExcuse, textViewGrade,
    // textViewName, and only the first one missing is reported.
    int id;
    missingId: {
      id = R.id.imageViewExcuse;
      // Searches below rootView only. Null means no descendant carries this id.
      ImageView imageViewExcuse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExcuse == null) {
        break missingId;
      }

      id = R.id.textViewGrade;
      TextView textViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrade == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAttendanceRecordSisBinding((LinearLayout) rootView, imageViewExcuse,
          textViewGrade, textViewName);
    }
    // Only reached after a break. The message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
