/*
 * Binds the views of empty_plan_layout to final fields: the root RelativeLayout, exposed both as
 * getRoot and containerEmpty, plus imageView4 and textViewEmpty. Callers either inflate, which
 * creates the tree and then binds it, or call bind on an existing tree. bind checks the two
 * children in order and throws on the first one absent. All fields are set once in the private
 * constructor and never change.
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

public final class EmptyPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerEmpty;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textViewEmpty;

  private EmptyPlanLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static EmptyPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the layout is added by the explicit
    // addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPlanLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The root has to be a RelativeLayout; the cast happens first, so a wrong root type surfaces
      // as ClassCastException rather than a missing-ID error.
      RelativeLayout containerEmpty = (RelativeLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView,  R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      // id was updated just before this lookup, so a null result here makes the error name
      // textViewEmpty and not imageView4.
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, R.id.textViewEmpty);
      if (textViewEmpty == null) {
        break missingId;
      }

      return new EmptyPlanLayoutBinding((RelativeLayout) rootView, containerEmpty, imageView4,
          textViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
