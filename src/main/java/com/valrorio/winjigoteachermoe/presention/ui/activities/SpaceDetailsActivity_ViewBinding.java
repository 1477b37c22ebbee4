/*
 * Binds the activity's views by id, routes clicks on the leave/join view to onClickSpaceJoin, and
 * clears all of it again in unbind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpaceDetailsActivity_ViewBinding implements Unbinder {
  private SpaceDetailsActivity target;

  private View leaveJoinView;

  public SpaceDetailsActivity_ViewBinding(SpaceDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SpaceDetailsActivity_ViewBinding(final SpaceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the description
    // string names the field in that message.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", CircleImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", RTLViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.leaveTextView, "field 'leaveJoinTextView' and method 'onClickSpaceJoin'");
    target.leaveJoinTextView = Utils.castView(view, R.id.leaveTextView, "field 'leaveJoinTextView'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    leaveJoinView = view;
    // The debouncing listener suppresses quick repeat clicks, so one tap triggers only one join or
    // leave action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpaceJoin();
      }
    });
  }

  @Override
  public void unbind() {
    SpaceDetailsActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.toolbarImage = null;
    target.toolbarTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.leaveJoinTextView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    leaveJoinView.setOnClickListener(null);
    leaveJoinView = null;
  }
}
