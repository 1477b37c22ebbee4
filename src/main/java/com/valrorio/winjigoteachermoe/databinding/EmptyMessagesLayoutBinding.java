/*
 * Wraps the views of the empty_messages_layout resource in typed fields so callers skip repeated
 * lookups. Both inflate overloads build the tree and pass its root to bind. bind checks that each
 * required child exists, then calls the private constructor. bind can also be called directly on a
 * view inflated elsewhere. The root RelativeLayout also serves as containerEmpty.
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

public final class EmptyMessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout containerEmpty;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textViewEmpty;

  private EmptyMessagesLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static EmptyMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params while
    // this method decides on attaching; when attachToParent is true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.empty_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMessagesLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout containerEmpty = (RelativeLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView,  R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, R.id.textViewEmpty);
      if (textViewEmpty == null) {
        break missingId;
      }

      return new EmptyMessagesLayoutBinding((RelativeLayout) rootView, containerEmpty, imageView4,
          textViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break, with id still holding the last ID tried, e.g. R.id.textViewEmpty
    // when imageView4 was found but the text view was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
