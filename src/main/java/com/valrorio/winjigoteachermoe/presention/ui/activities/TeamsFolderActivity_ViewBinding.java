/*
 * Assigns TeamsFolderActivity's six annotated view fields from a root view, checking that each id
 * exists and casts to the field's type. No click listeners are set here; the activity attaches its
 * own in code. unbind sets the same six fields back to null and throws IllegalStateException if it
 * runs a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public class TeamsFolderActivity_ViewBinding implements Unbinder {
  private TeamsFolderActivity target;

  public TeamsFolderActivity_ViewBinding(TeamsFolderActivity target) {
    // The decor view is the search root, so setContentView must already have run, as in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public TeamsFolderActivity_ViewBinding(TeamsFolderActivity target, View source) {
    this.target = target;

    // An id missing from the layout or a view of the wrong class throws here, naming the field in
    // the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarTeamsFiles, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", OnlyVerticalSwipeRefreshLayout.class);
    target.tvOpenFiles = Utils.findRequiredViewAsType(source, R.id.tvOpenFiles, "field 'tvOpenFiles'", TextView.class);
    target.tvEmptyTeamsResources = Utils.findRequiredViewAsType(source, R.id.tvEmptyTeamsResources, "field 'tvEmptyTeamsResources'", TextView.class);
    target.rvDataAdapter = Utils.findRequiredViewAsType(source, R.id.rvDataAdapter, "field 'rvDataAdapter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamsFolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a second unbind call fail at the check above.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.tvOpenFiles = null;
    target.tvEmptyTeamsResources = null;
    target.rvDataAdapter = null;
  }
}
