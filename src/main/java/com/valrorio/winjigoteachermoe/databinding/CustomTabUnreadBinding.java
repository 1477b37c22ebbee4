/*
 * Binds the custom_tab_unread layout to typed fields: a LinearLayout root, a BadgeView, a tab
 * icon, a ConstraintLayout and a title TextView. inflate builds the tree and passes the root to
 * bind. bind resolves every child by id in a fixed order and throws on the first one missing, so a
 * returned instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.BadgeView;

public final class CustomTabUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView badgeViewCount;

  @NonNull
  public final ImageView imageViewTabIcon;

  /**
   * bind expects a ConstraintLayout under this id; any other view type there makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutTab;

  @NonNull
  public final TextView textViewTabTitle;

  private CustomTabUnreadBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView badgeViewCount, @NonNull ImageView imageViewTabIcon,
      @NonNull ConstraintLayout relativeLayoutTab, @NonNull TextView textViewTabTitle) {
    this.rootView = rootView;
    this.badgeViewCount = badgeViewCount;
    this.imageViewTabIcon = imageViewTabIcon;
    this.relativeLayoutTab = relativeLayoutTab;
    this.textViewTabTitle = textViewTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back rather than parent. The manual
    // addView below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabUnreadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for the message: badgeViewCount is checked first, so a tree lacking both it
    // and textViewTabTitle reports badgeViewCount.
    missingId: {
      id = R.id.badgeViewCount;
      BadgeView badgeViewCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewCount == null) {
        break missingId;
      }

      id = R.id.imageViewTabIcon;
      ImageView imageViewTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTab;
      ConstraintLayout relativeLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTab == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CustomTabUnreadBinding((LinearLayout) rootView, badgeViewCount, imageViewTabIcon,
          relativeLayoutTab, textViewTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
