/*
 * Holds typed references to the four child views of the item_student_badge layout, which has a
 * ConstraintLayout root, so callers can skip repeated id lookups. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. The fields are final and set once, so a binding always
 * matches the view tree it was built from.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudentBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final CircleImageView imageViewPhoto;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewName;

  private ItemStudentBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull CircleImageView imageViewPhoto,
      @NonNull TextView textViewGrade, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewGrade = textViewGrade;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but leaves
    // attaching to the next step; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_student_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBadgeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break the message names the exact view
    // that was absent.
    int id;
    // Lookups run in declaration order and the first null breaks out; with imageViewCheck present
    // and imageViewPhoto absent, id is still R.id.imageViewPhoto when the exception is built.
    missingId: {
      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemStudentBadgeBinding((ConstraintLayout) rootView, imageViewCheck, imageViewPhoto,
          textViewGrade, textViewName);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
