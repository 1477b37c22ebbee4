/*
 * Wraps the item_student_attendance layout, a LinearLayout holding six text views, an arrow image
 * and a plain separator view, in a holder of typed final fields. The inflate overloads inflate the
 * layout and pass the root to bind, and bind can also wrap a view inflated elsewhere. bind looks
 * up the eight children one by one and calls the private constructor only when all are found. On
 * the first miss it throws a NullPointerException with that child's resource name. A binding
 * therefore either holds every child or is never returned, and its fields do not change
 * afterwards.
 */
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

public final class ItemStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewNotes;

  @NonNull
  public final TextView textViewSession;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final ImageView timeArrowImageView;

  /**
   * This is typed as plain View, so bind accepts a separator of any View subclass under this ID.
   */
  @NonNull
  public final View viewSeparator;

  private ItemStudentAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView startTime, @NonNull TextView textViewDate, @NonNull TextView textViewNotes,
      @NonNull TextView textViewSession, @NonNull TextView textViewStatus,
      @NonNull ImageView timeArrowImageView, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
    this.textViewDate = textViewDate;
    this.textViewNotes = textViewNotes;
    this.textViewSession = textViewSession;
    this.textViewStatus = textViewStatus;
    this.timeArrowImageView = timeArrowImageView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not the parent, is returned and bound.
    // Any parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_student_attendance, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentAttendanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared, and the first one that returns null
      // stops the rest.
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewNotes;
      TextView textViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotes == null) {
        break missingId;
      }

      id = R.id.textViewSession;
      TextView textViewSession = ViewBindings.findChildViewById(rootView, id);
      if (textViewSession == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.timeArrowImageView;
      ImageView timeArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeArrowImageView == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Any View subclass with this ID satisfies the lookup, since the result is assigned to a
      // View.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups pass. A root of another type with
      // every child present therefore fails here with ClassCastException rather than with a
      // missing-ID error.
      return new ItemStudentAttendanceBinding((LinearLayout) rootView, endTime, startTime,
          textViewDate, textViewNotes, textViewSession, textViewStatus, timeArrowImageView,
          viewSeparator);
    }
    // id names the lookup that failed. For example, if the first six children resolve but
    // timeArrowImageView does not, id stays at R.id.timeArrowImageView and viewSeparator is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
