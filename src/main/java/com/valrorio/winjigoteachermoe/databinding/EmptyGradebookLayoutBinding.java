/*
 * Binds empty_gradebook_layout, a RelativeLayout root with the textViewEmpty text. inflate creates
 * the tree and hands it to bind, which looks up the text view by id, so both paths end in the
 * private constructor.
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

/** Binding for empty_gradebook_layout: the gradebook's empty message. */
public final class EmptyGradebookLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextView textViewEmpty;

  private EmptyGradebookLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyGradebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching here would make inflate return the parent and
    // not the layout's root.
    View root = inflater.inflate(R.layout.empty_gradebook_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyGradebookLayoutBinding bind(@NonNull View rootView) {
    // Searches the root's descendants for the id.
    TextView textViewEmpty = ViewBindings.findChildViewById(rootView, R.id.textViewEmpty);
    if (textViewEmpty == null) {
      // The exception message names the missing id by its resource name.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.textViewEmpty));
    }
    return new EmptyGradebookLayoutBinding((RelativeLayout) rootView, textViewEmpty);
  }
}
