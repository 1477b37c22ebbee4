/*
 * Binds the attendance_status_layout, whose RelativeLayout root holds a status background image
 * and a status text, giving each a typed final field. inflate creates the view without attaching,
 * optionally adds it to the parent, and hands the root to bind. bind checks that both children
 * exist before building the binding.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class AttendanceStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout attendanceContainer;

  @NonNull
  public final ImageView imageViewStatusBg;

  @NonNull
  public final TextView textViewStatus;

  private AttendanceStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attendanceContainer, @NonNull ImageView imageViewStatusBg,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.attendanceContainer = attendanceContainer;
    this.imageViewStatusBg = imageViewStatusBg;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater ignores the root's layout_ attributes, and the caller
    // must attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout attendanceContainer = (RelativeLayout) rootView;

      // Lookups run in this order, so if both children are absent the error names
      // imageViewStatusBg.
      id = R.id.imageViewStatusBg;
      ImageView imageViewStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusBg == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      return new AttendanceStatusLayoutBinding((RelativeLayout) rootView, attendanceContainer,
          imageViewStatusBg, textViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child is reported as a NullPointerException naming its resource, rather than
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
