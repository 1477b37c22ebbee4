/*
 * Binds the item_course_grid card layout, exposing an image, a linear container and three text
 * views for course name, course type and round name. inflate builds the tree and passes it to
 * bind. bind looks up the children by id in a fixed order and either returns a binding with all
 * fields non-null or throws, naming the first absent view. relativeLayoutContainer is not a child
 * but the root card itself, so it is the same object that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemCourseGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView relativeLayoutContainer;

  @NonNull
  public final TextView textViewCourseName;

  @NonNull
  public final TextView textViewCourseType;

  @NonNull
  public final TextView textViewRoundName;

  private ItemCourseGridBinding(@NonNull CardView rootView, @NonNull ImageView imageView1,
      @NonNull LinearLayout linearLayout, @NonNull CardView relativeLayoutContainer,
      @NonNull TextView textViewCourseName, @NonNull TextView textViewCourseType,
      @NonNull TextView textViewRoundName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.linearLayout = linearLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewCourseName = textViewCourseName;
    this.textViewCourseType = textViewCourseType;
    this.textViewRoundName = textViewRoundName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView explicitly below splits inflating from attaching;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGridBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // id tracks the lookup under way, so after a break it names the first child found missing,
    // e.g. R.id.linearLayout when only imageView1 was found.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast sits after two lookups. A root that lacks imageView1 or linearLayout reports
      // the missing view first; a ViewGroup root that has both children but is not a CardView
      // fails here with ClassCastException.
      CardView relativeLayoutContainer = (CardView) rootView;

      id = R.id.textViewCourseName;
      TextView textViewCourseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseName == null) {
        break missingId;
      }

      id = R.id.textViewCourseType;
      TextView textViewCourseType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseType == null) {
        break missingId;
      }

      id = R.id.textViewRoundName;
      TextView textViewRoundName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoundName == null) {
        break missingId;
      }

      return new ItemCourseGridBinding((CardView) rootView, imageView1, linearLayout,
          relativeLayoutContainer, textViewCourseName, textViewCourseType, textViewRoundName);
    }
    // Runs only after a break; the resource name in the message looks like
    // "com.valrorio.winjigoteachermoe:id/textViewRoundName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
