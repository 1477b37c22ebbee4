/*
 * Wires four views of an inflated layout into a TeamsFilesFragment's fields and clears them again.
 * The constructor looks up each view by id and casts it to the field's type, naming the field in
 * the error if the view is missing. unbind nulls the same four fields and can run only once per
 * binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public class TeamsFilesFragment_ViewBinding implements Unbinder {
  private TeamsFilesFragment target;

  public TeamsFilesFragment_ViewBinding(TeamsFilesFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", OnlyVerticalSwipeRefreshLayout.class);
    target.tvOpenFiles =
        Utils.findRequiredViewAsType(source, R.id.tvOpenFiles, "field 'tvOpenFiles'", TextView.class);
    target.tvEmptyTeamsResources =
        Utils.findRequiredViewAsType(source, R.id.tvEmptyTeamsResources, "field 'tvEmptyTeamsResources'", TextView.class);
    target.rvDataAdapter =
        Utils.findRequiredViewAsType(source, R.id.rvDataAdapter, "field 'rvDataAdapter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamsFilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call finds null at the check above
    // and throws.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tvOpenFiles = null;
    target.tvEmptyTeamsResources = null;
    target.rvDataAdapter = null;
  }
}
