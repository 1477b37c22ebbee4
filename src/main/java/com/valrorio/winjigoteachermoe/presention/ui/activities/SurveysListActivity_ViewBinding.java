/*
 * Assigns SurveysListActivity's view pager, tab layout and toolbar from a root view, checking that
 * each id exists and has the expected type. unbind sets those fields back to null and throws if it
 * is called a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.R;

public class SurveysListActivity_ViewBinding implements Unbinder {
  private SurveysListActivity target;

  public SurveysListActivity_ViewBinding(SurveysListActivity target) {
    // The decor view is the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SurveysListActivity_ViewBinding(SurveysListActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.surveysListViewPager, "field 'viewPager'", RTLViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.surveysListTabLayout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SurveysListActivity target = this.target;
    // target being null marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
