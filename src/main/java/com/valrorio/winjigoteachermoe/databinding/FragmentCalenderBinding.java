/*
 * Wraps the fragment_calender layout in typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the toolbar, app bar layout and week view by ID and keeps
 * them, with the root, in final fields. bind can also be called on its own for a tree inflated
 * elsewhere. If any required view is missing, the call throws an exception that names its ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alamkanak.weekview.WeekView;
import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class FragmentCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout R.id.app_bar is a Toolbar, but FragmentCategoryBinding types the same ID as an
   * AppBarLayout, so each binding follows its own layout file.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout barLayout;

  /**
   * This is the root LinearLayout itself, the same object getRoot returns, not a child view.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final WeekView weekView;

  private FragmentCalenderBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull AppBarLayout barLayout, @NonNull LinearLayout containerView,
      @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barLayout = barLayout;
    this.containerView = containerView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. The first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barLayout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      return new FragmentCalenderBinding((LinearLayout) rootView, appBar, barLayout, containerView,
          weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
