/*
 * Holds the views of the attendance_sis_options_bar layout, a LinearLayout root with a TextView
 * and an AppCompatSpinner, through plain view binding with no observable state. Both inflate
 * overloads end in bind, which casts the root, looks up each child by id and throws if one is
 * absent; otherwise the result keeps fixed references to all three views.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class AttendanceSisOptionsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final AppCompatSpinner textViewSessionName;

  private AttendanceSisOptionsBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutBar, @NonNull TextView textViewDate,
      @NonNull AppCompatSpinner textViewSessionName) {
    this.rootView = rootView;
    this.linearLayoutBar = linearLayoutBar;
    this.textViewDate = textViewDate;
    this.textViewSessionName = textViewSessionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceSisOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSisOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so parent only supplies layout parameters; attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attendance_sis_options_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceSisOptionsBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, so the code after the block can report it.
    missingId: {
      // The root itself is the bar, so linearLayoutBar and getRoot() return the same object; a
      // root of another type throws ClassCastException here.
      LinearLayout linearLayoutBar = (LinearLayout) rootView;

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewSessionName;
      AppCompatSpinner textViewSessionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSessionName == null) {
        break missingId;
      }

      return new AttendanceSisOptionsBarBinding((LinearLayout) rootView, linearLayoutBar,
          textViewDate, textViewSessionName);
    }
    // getResourceName turns the id into its package:type/entry name for the message, for example
    // one ending in id/textViewDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
