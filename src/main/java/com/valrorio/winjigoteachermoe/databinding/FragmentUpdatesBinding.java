/*
 * Binds the fragment_updates layout: a CoordinatorLayout root holding a CustomTabLayout and an
 * RTLViewPager. inflate builds the view tree and delegates to bind. bind checks the tab layout and
 * then the pager by id, and throws a NullPointerException naming the first one that is absent.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomTabLayout;

public final class FragmentUpdatesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind assigns it from the root rather than by
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CustomTabLayout tabsUpdates;

  @NonNull
  public final RTLViewPager viewPagerUpdates;

  private FragmentUpdatesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent, @NonNull CustomTabLayout tabsUpdates,
      @NonNull RTLViewPager viewPagerUpdates) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.tabsUpdates = tabsUpdates;
    this.viewPagerUpdates = viewPagerUpdates;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taking mainContent from the root needs no id, so the first lookup that can fail is
      // tabsUpdates. If the root is not a CoordinatorLayout, this cast throws ClassCastException
      // before any lookup runs.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tabsUpdates;
      CustomTabLayout tabsUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tabsUpdates == null) {
        break missingId;
      }

      id = R.id.viewPagerUpdates;
      RTLViewPager viewPagerUpdates = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerUpdates == null) {
        break missingId;
      }

      return new FragmentUpdatesBinding((CoordinatorLayout) rootView, mainContent, tabsUpdates,
          viewPagerUpdates);
    }
    // When reached, id holds R.id.tabsUpdates or R.id.viewPagerUpdates, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
