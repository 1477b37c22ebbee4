/*
 * Holds direct references to the child views of the bottom_student_card layout, whose root is a
 * NestedScrollView, so callers reach each view through a field instead of repeated ID lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves every child
 * by ID in a fixed order and only then calls the private constructor, so a built instance never
 * holds a null field. When a child is absent, bind stops at the first missing ID and throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomStudentCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewMail;

  @NonNull
  public final CircleImageView imageViewPhoto;

  @NonNull
  public final ImageView imageViewTeams;

  @NonNull
  public final LinearLayout linearLayoutContacts;

  @NonNull
  public final LinearLayout linearLayoutInfo;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewAttendance;

  @NonNull
  public final TextView textViewBadges;

  @NonNull
  public final TextView textViewBehaviour;

  @NonNull
  public final TextView textViewBirthDate;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewGrades;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPersonalInfo;

  @NonNull
  public final View view;

  private BottomStudentCardBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewMail, @NonNull CircleImageView imageViewPhoto,
      @NonNull ImageView imageViewTeams, @NonNull LinearLayout linearLayoutContacts,
      @NonNull LinearLayout linearLayoutInfo, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textViewAttendance,
      @NonNull TextView textViewBadges, @NonNull TextView textViewBehaviour,
      @NonNull TextView textViewBirthDate, @NonNull TextView textViewGrade,
      @NonNull TextView textViewGrades, @NonNull TextView textViewName,
      @NonNull TextView textViewPersonalInfo, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewMail = imageViewMail;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewTeams = imageViewTeams;
    this.linearLayoutContacts = linearLayoutContacts;
    this.linearLayoutInfo = linearLayoutInfo;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewAttendance = textViewAttendance;
    this.textViewBadges = textViewBadges;
    this.textViewBehaviour = textViewBehaviour;
    this.textViewBirthDate = textViewBirthDate;
    this.textViewGrade = textViewGrade;
    this.textViewGrades = textViewGrades;
    this.textViewName = textViewName;
    this.textViewPersonalInfo = textViewPersonalInfo;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped; use the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added below only on request;
    // passing parent still lets the inflater build LayoutParams from the root's layout_
    // attributes. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static BottomStudentCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw, with id still holding the ID that just failed. For example, if imageViewPhoto
    // is absent, id is R.id.imageViewPhoto at the break, and the message names that resource even
    // if later views are missing too.
    missingId: {
      id = R.id.imageViewMail;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment:
      // a view of another class under this ID throws ClassCastException here instead of reaching
      // the null check.
      ImageView imageViewMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMail == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewTeams;
      ImageView imageViewTeams = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeams == null) {
        break missingId;
      }

      id = R.id.linearLayoutContacts;
      LinearLayout linearLayoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContacts == null) {
        break missingId;
      }

      id = R.id.linearLayoutInfo;
      LinearLayout linearLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfo == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewAttendance;
      TextView textViewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttendance == null) {
        break missingId;
      }

      id = R.id.textViewBadges;
      TextView textViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadges == null) {
        break missingId;
      }

      id = R.id.textViewBehaviour;
      TextView textViewBehaviour = ViewBindings.findChildViewById(rootView, id);
      if (textViewBehaviour == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      TextView textViewBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthDate == null) {
        break missingId;
      }

      id = R.id.textViewGrade;
      TextView textViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrade == null) {
        break missingId;
      }

      id = R.id.textViewGrades;
      TextView textViewGrades = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrades == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPersonalInfo;
      TextView textViewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all children are found, so a root of
      // another class throws ClassCastException here rather than the missing-view exception.
      return new BottomStudentCardBinding((NestedScrollView) rootView, imageViewMail, imageViewPhoto,
          imageViewTeams, linearLayoutContacts, linearLayoutInfo, relativeLayout2,
          relativeLayoutContainer, textViewAttendance, textViewBadges, textViewBehaviour,
          textViewBirthDate, textViewGrade, textViewGrades, textViewName, textViewPersonalInfo,
          view);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
