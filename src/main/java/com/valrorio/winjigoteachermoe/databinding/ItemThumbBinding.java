/*
 * Binds item_thumb: a LinearLayout root with a CircleImageView and a TextView. Both inflate
 * overloads end in bind, which finds each child by id under the root and builds an immutable
 * holder. If either child is absent, bind throws a NullPointerException that names the absent id.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageViewChild;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ItemThumbBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageViewChild, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewChild = imageViewChild;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it always names the lookup that broke out.
    int id;
    missingId: {
      id = R.id.imageViewChild;
      CircleImageView imageViewChild = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChild == null) {
        break missingId;
      }

      // The textViewName id is also used by the student badge and unit layouts in this package;
      // the search is scoped to rootView's descendants, so only this row's view matches.
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemThumbBinding((LinearLayout) rootView, imageViewChild, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
