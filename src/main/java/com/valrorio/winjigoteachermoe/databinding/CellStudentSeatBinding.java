/*
 * Binds the eight required views of the cell_student_seat layout to final public fields. inflate
 * creates the layout and hands the root to bind. bind resolves each child by ID in a fixed order
 * and builds the instance only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view. getRoot returns the
 * RelativeLayout that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CellStudentSeatBinding implements ViewBinding {
  /**
   * Private, reached through getRoot; it is the bind argument cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout behaviourContainer;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewExcuse;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final TextView textViewNegativeBehavior;

  @NonNull
  public final TextView textViewPositiveBehavior;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Called only from bind, after all eight lookups have returned non-null views.
   */
  private CellStudentSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout behaviourContainer, @NonNull ImageView imageViewCheck,
      @NonNull ImageView imageViewExcuse, @NonNull RelativeLayout infoContainer,
      @NonNull CircleImageView ivStudentImage, @NonNull TextView textViewNegativeBehavior,
      @NonNull TextView textViewPositiveBehavior, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.behaviourContainer = behaviourContainer;
    this.imageViewCheck = imageViewCheck;
    this.imageViewExcuse = imageViewExcuse;
    this.infoContainer = infoContainer;
    this.ivStudentImage = ivStudentImage;
    this.textViewNegativeBehavior = textViewNegativeBehavior;
    this.textViewPositiveBehavior = textViewPositiveBehavior;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStudentSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStudentSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added on the next
    // line instead, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.cell_student_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStudentSeatBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break leaves id holding the failing lookup's ID. For example, if info_container is absent,
    // id is R.id.info_container after three successful lookups, and the message names it.
    missingId: {
      id = R.id.behaviour_container;
      LinearLayout behaviourContainer = ViewBindings.findChildViewById(rootView, id);
      if (behaviourContainer == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewExcuse;
      ImageView imageViewExcuse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExcuse == null) {
        break missingId;
      }

      id = R.id.info_container;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_student_image;
      // The lookup result is assigned as CircleImageView from the hdodenhof library. A view with
      // this ID but a different class fails here with ClassCastException rather than with the
      // missing-view error.
      CircleImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentImage == null) {
        break missingId;
      }

      id = R.id.textViewNegativeBehavior;
      TextView textViewNegativeBehavior = ViewBindings.findChildViewById(rootView, id);
      if (textViewNegativeBehavior == null) {
        break missingId;
      }

      id = R.id.textViewPositiveBehavior;
      TextView textViewPositiveBehavior = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositiveBehavior == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new CellStudentSeatBinding((RelativeLayout) rootView, behaviourContainer,
          imageViewCheck, imageViewExcuse, infoContainer, ivStudentImage, textViewNegativeBehavior,
          textViewPositiveBehavior, tvStudentName);
    }
    // Only reachable by a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
