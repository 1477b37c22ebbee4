/*
 * Binds the layout_student_badge layout: a root MaterialCardView, exposed both through getRoot and
 * as badgesContainer, plus two TextViews found inside it. inflate builds the tree and passes the
 * root to bind. bind checks textViewBadges, then textViewBadgesPoints, and throws a
 * NullPointerException naming the first one missing.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

public final class LayoutStudentBadgeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, not to a nested card.
   */
  @NonNull
  public final MaterialCardView badgesContainer;

  @NonNull
  public final TextView textViewBadges;

  @NonNull
  public final TextView textViewBadgesPoints;

  private LayoutStudentBadgeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView badgesContainer, @NonNull TextView textViewBadges,
      @NonNull TextView textViewBadgesPoints) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.textViewBadges = textViewBadges;
    this.textViewBadgesPoints = textViewBadgesPoints;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static LayoutStudentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_student_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any missing-ID check runs.
      MaterialCardView badgesContainer = (MaterialCardView) rootView;

      id = R.id.textViewBadges;
      TextView textViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadges == null) {
        break missingId;
      }

      id = R.id.textViewBadgesPoints;
      TextView textViewBadgesPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgesPoints == null) {
        break missingId;
      }

      return new LayoutStudentBadgeBinding((MaterialCardView) rootView, badgesContainer,
          textViewBadges, textViewBadgesPoints);
    }
    // If textViewBadges is found but textViewBadgesPoints is not, id still holds
    // R.id.textViewBadgesPoints here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
