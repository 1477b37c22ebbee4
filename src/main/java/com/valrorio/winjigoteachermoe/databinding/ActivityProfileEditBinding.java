/*
 * Binds the activity_profile_edit layout, which needs only a CoordinatorLayout root and a Toolbar.
 * inflate builds the tree, attaches it when asked, and calls bind. bind stores the root as
 * containerView and looks up only toolbarEditProfile, so the toolbar is the only view the error
 * can name.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final Toolbar toolbarEditProfile;

  private ActivityProfileEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull Toolbar toolbarEditProfile) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbarEditProfile = toolbarEditProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment happens through the addView below.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException before the toolbar is searched if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.toolbarEditProfile;
      Toolbar toolbarEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditProfile == null) {
        break missingId;
      }

      return new ActivityProfileEditBinding((CoordinatorLayout) rootView, containerView,
          toolbarEditProfile);
    }
    // id can only hold R.id.toolbarEditProfile here, since that is the single lookup that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
