/*
 * Gives typed access to the views of empty_newsfeed_layout: an ImageView, a TextView and the root
 * RelativeLayout. Inflation goes through inflate, which hands the new tree to bind. bind looks up
 * each child, stops at the first one that is missing, and throws with that view's resource name.
 * Otherwise it builds the binding whose getRoot returns the tree's top view.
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

public final class EmptyNewsfeedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerEmpty;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textViewEmpty;

  private EmptyNewsfeedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerEmpty, @NonNull ImageView imageView4,
      @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.imageView4 = imageView4;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNewsfeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNewsfeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_newsfeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNewsfeedLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // rootView and containerEmpty end up as the same RelativeLayout; a root of another type
      // throws ClassCastException here, before any child is checked.
      RelativeLayout containerEmpty = (RelativeLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView,  R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      // findChildViewById searches below rootView, so this TextView may sit at any depth in the
      // tree, not just as a direct child.
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, R.id.textViewEmpty);
      if (textViewEmpty == null) {
        break missingId;
      }

      return new EmptyNewsfeedLayoutBinding((RelativeLayout) rootView, containerEmpty, imageView4,
          textViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the ID left in id, e.g. the name for imageView4
    // if the first lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
