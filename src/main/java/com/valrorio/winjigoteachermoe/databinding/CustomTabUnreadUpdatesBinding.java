/*
 * Binds the custom_tab_unread_updates layout, a RelativeLayout with a BadgeView and a title
 * TextView, to typed fields. inflate creates the tree and passes its root to bind. bind looks up
 * both children by id and, if either is missing, throws naming the first absent one.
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
import com.valrorio.winjigoteachermoe.presention.ui.custom.BadgeView;

public final class CustomTabUnreadUpdatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeViewCountUpdates;

  @NonNull
  public final TextView textViewTabTitleUpdates;

  private CustomTabUnreadUpdatesBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeViewCountUpdates, @NonNull TextView textViewTabTitleUpdates) {
    this.rootView = rootView;
    this.badgeViewCountUpdates = badgeViewCountUpdates;
    this.textViewTabTitleUpdates = textViewTabTitleUpdates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabUnreadUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabUnreadUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the layout root, not parent, is returned. The addView
    // below attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_unread_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabUnreadUpdatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both views are missing, the badge is checked first, so the message names
    // badgeViewCountUpdates.
    missingId: {
      id = R.id.badgeViewCountUpdates;
      BadgeView badgeViewCountUpdates = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewCountUpdates == null) {
        break missingId;
      }

      id = R.id.textViewTabTitleUpdates;
      TextView textViewTabTitleUpdates = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitleUpdates == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new CustomTabUnreadUpdatesBinding((RelativeLayout) rootView, badgeViewCountUpdates,
          textViewTabTitleUpdates);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
