/*
 * Binds the views of the fragment_info layout to typed fields, so callers reach each one without
 * repeating lookups. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up every child by id in a fixed order. Only when all
 * are found does it call the private constructor; the first absent id makes it throw instead. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseAttendees;

  @NonNull
  public final TextView courseGrade;

  @NonNull
  public final LinearLayout linearLayoutAttendees;

  @NonNull
  public final LinearLayout linearLayoutCapacity;

  @NonNull
  public final LinearLayout linearLayoutCourseDetails;

  @NonNull
  public final LinearLayout linearLayoutLoc;

  @NonNull
  public final LinearLayout linearLayoutSubject;

  @NonNull
  public final RatingBar numberOfStars;

  @NonNull
  public final TextView ratersNum;

  @NonNull
  public final TextView textViewCapacity;

  @NonNull
  public final TextView textViewGradeLabel;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSubjectLabel;

  @NonNull
  public final TextView textViewSubjectName;

  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView courseAttendees,
      @NonNull TextView courseGrade, @NonNull LinearLayout linearLayoutAttendees,
      @NonNull LinearLayout linearLayoutCapacity, @NonNull LinearLayout linearLayoutCourseDetails,
      @NonNull LinearLayout linearLayoutLoc, @NonNull LinearLayout linearLayoutSubject,
      @NonNull RatingBar numberOfStars, @NonNull TextView ratersNum,
      @NonNull TextView textViewCapacity, @NonNull TextView textViewGradeLabel,
      @NonNull TextView textViewLocation, @NonNull TextView textViewSubjectLabel,
      @NonNull TextView textViewSubjectName) {
    // The constructor only assigns and does no checks. It is private, and bind calls it only after
    // every child lookup has returned non-null, which is what the @NonNull markers on the fields
    // rely on.
    this.rootView = rootView;
    this.courseAttendees = courseAttendees;
    this.courseGrade = courseGrade;
    this.linearLayoutAttendees = linearLayoutAttendees;
    this.linearLayoutCapacity = linearLayoutCapacity;
    this.linearLayoutCourseDetails = linearLayoutCourseDetails;
    this.linearLayoutLoc = linearLayoutLoc;
    this.linearLayoutSubject = linearLayoutSubject;
    this.numberOfStars = numberOfStars;
    this.ratersNum = ratersNum;
    this.textViewCapacity = textViewCapacity;
    this.textViewGradeLabel = textViewGradeLabel;
    this.textViewLocation = textViewLocation;
    this.textViewSubjectLabel = textViewSubjectLabel;
    this.textViewSubjectName = textViewSubjectName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout and returns the very
   * object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build layout params from.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when a parent is given. Here the parent
    // only supplies layout params for the root. Attaching is done by hand below because inflating
    // with attach set to true would return the parent, and bind must receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which the code below then names.
    int id;
    missingId: {
      // Each step stores the id before looking it up, and the lookups stop at the first miss. If
      // courseGrade and ratersNum were both absent, the break happens at courseGrade and only that
      // id is reported. A view found under an id but of another class fails with a
      // ClassCastException at the assignment, not through this path.
      id = R.id.courseAttendees;
      TextView courseAttendees = ViewBindings.findChildViewById(rootView, id);
      if (courseAttendees == null) {
        break missingId;
      }

      id = R.id.courseGrade;
      TextView courseGrade = ViewBindings.findChildViewById(rootView, id);
      if (courseGrade == null) {
        break missingId;
      }

      id = R.id.linearLayoutAttendees;
      LinearLayout linearLayoutAttendees = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAttendees == null) {
        break missingId;
      }

      id = R.id.linearLayoutCapacity;
      LinearLayout linearLayoutCapacity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCapacity == null) {
        break missingId;
      }

      id = R.id.linearLayoutCourseDetails;
      LinearLayout linearLayoutCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCourseDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutLoc;
      LinearLayout linearLayoutLoc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoc == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubject;
      LinearLayout linearLayoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubject == null) {
        break missingId;
      }

      id = R.id.numberOfStars;
      RatingBar numberOfStars = ViewBindings.findChildViewById(rootView, id);
      if (numberOfStars == null) {
        break missingId;
      }

      id = R.id.ratersNum;
      TextView ratersNum = ViewBindings.findChildViewById(rootView, id);
      if (ratersNum == null) {
        break missingId;
      }

      id = R.id.textViewCapacity;
      TextView textViewCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacity == null) {
        break missingId;
      }

      id = R.id.textViewGradeLabel;
      TextView textViewGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGradeLabel == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewSubjectLabel;
      TextView textViewSubjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjectLabel == null) {
        break missingId;
      }

      id = R.id.textViewSubjectName;
      TextView textViewSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjectName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new FragmentInfoBinding((LinearLayout) rootView, courseAttendees, courseGrade,
          linearLayoutAttendees, linearLayoutCapacity, linearLayoutCourseDetails, linearLayoutLoc,
          linearLayoutSubject, numberOfStars, ratersNum, textViewCapacity, textViewGradeLabel,
          textViewLocation, textViewSubjectLabel, textViewSubjectName);
    }
    // Reached only through a break. getResourceName yields package:type/entry, so the message
    // reads e.g. "Missing required view with ID: com.valrorio.winjigoteachermoe:id/ratersNum".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any bound view fails at bind time rather than at the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
