/*
 * Binds UpdatesFragment's coordinator container, RTL pager and tab layout from the inflated layout
 * by id, failing with the named field if any view is missing or of the wrong type. unbind nulls
 * those three fields and throws if it is called again after the binding has already been cleared.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.R;

public class UpdatesFragment_ViewBinding implements Unbinder {
  private UpdatesFragment target;

  public UpdatesFragment_ViewBinding(UpdatesFragment target, View source) {
    this.target = target;

    target.containerView =
        Utils.findRequiredViewAsType(source, R.id.main_content, "field 'containerView'", CoordinatorLayout.class);
    target.viewPager =
        Utils.findRequiredViewAsType(source, R.id.viewPagerUpdates, "field 'viewPager'", RTLViewPager.class);
    target.tabLayout =
        Utils.findRequiredViewAsType(source, R.id.tabsUpdates, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UpdatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind hit the check above.
    this.target = null;

    target.containerView = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
