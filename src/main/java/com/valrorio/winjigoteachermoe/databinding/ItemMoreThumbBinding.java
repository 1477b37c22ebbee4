/*
 * Binds the item_more_thumb layout, a RelativeLayout root holding a circular image and a name
 * label, to final fields. inflate creates the views and hands the root to bind, which looks up
 * both children by ID. If either is absent, bind throws a NullPointerException naming the missing
 * resource instead of returning a partly filled binding.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMoreThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewChild;

  @NonNull
  public final TextView textViewName;

  private ItemMoreThumbBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewChild, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewChild = imageViewChild;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; if imageViewChild is missing, id stays R.id.imageViewChild and
      // textViewName is never searched for.
      id = R.id.imageViewChild;
      CircleImageView imageViewChild = ViewBindings.findChildViewById(rootView, R.id.imageViewChild);
      if (imageViewChild == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new ItemMoreThumbBinding((RelativeLayout) rootView, imageViewChild, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
