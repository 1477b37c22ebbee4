/*
 * Binds the item_teams_resources layout: a CardView root that holds an ImageView and a TextView.
 * Both inflate overloads hand off to bind. bind looks up the two children by id and builds the
 * holder only when both exist; otherwise it throws with the resource name of the absent view.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemTeamsResourcesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTeamsType;

  @NonNull
  public final TextView tvTeamsName;

  /**
   * Private; the only way in is bind, which guarantees that every argument is non-null.
   */
  private ItemTeamsResourcesBinding(@NonNull CardView rootView, @NonNull ImageView ivTeamsType,
      @NonNull TextView tvTeamsName) {
    this.rootView = rootView;
    this.ivTeamsType = ivTeamsType;
    this.tvTeamsName = tvTeamsName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamsResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the add below runs after inflation and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teams_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamsResourcesBinding bind(@NonNull View rootView) {
    int id;
    // ivTeamsType is checked before tvTeamsName, so if both are absent the error reports
    // ivTeamsType.
    missingId: {
      id = R.id.ivTeamsType;
      ImageView ivTeamsType = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamsType == null) {
        break missingId;
      }

      id = R.id.tvTeamsName;
      TextView tvTeamsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamsName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemTeamsResourcesBinding((CardView) rootView, ivTeamsType, tvTeamsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
