/*
 * Gives typed access to the surveys-list layout: a ConstraintLayout root with an app bar, a
 * toolbar, a TabLayout and an RTLViewPager. The inflate overloads create
 * R.layout.activity_surveys_list and pass its root to bind. bind looks up four children by id in
 * order and constructs the binding only when all exist. Otherwise it throws an exception naming
 * the first one missing. The container field and the private root are the same object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivitySurveysListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout surveysListTabLayout;

  @NonNull
  public final RTLViewPager surveysListViewPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySurveysListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout container,
      @NonNull TabLayout surveysListTabLayout, @NonNull RTLViewPager surveysListViewPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.surveysListTabLayout = surveysListTabLayout;
    this.surveysListViewPager = surveysListViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveysListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater, because attaching there would make it return
    // the parent. bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_surveys_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveysListBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run app_bar, then surveysListTabLayout, surveysListViewPager and toolbar. If both
      // the tab layout and the toolbar are absent, only surveysListTabLayout is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      // The root is reused as container without a lookup, so the id recorded for error reporting
      // stays app_bar.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.surveysListTabLayout;
      TabLayout surveysListTabLayout = ViewBindings.findChildViewById(rootView, R.id.surveysListTabLayout);
      if (surveysListTabLayout == null) {
        break missingId;
      }

      id = R.id.surveysListViewPager;
      // A view found under this id must be an RTLViewPager, or the typed assignment throws
      // ClassCastException.
      RTLViewPager surveysListViewPager = ViewBindings.findChildViewById(rootView, R.id.surveysListViewPager);
      if (surveysListViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySurveysListBinding((ConstraintLayout) rootView, appBar, container,
          surveysListTabLayout, surveysListViewPager, toolbar);
    }
    // getResourceName expands the recorded id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
