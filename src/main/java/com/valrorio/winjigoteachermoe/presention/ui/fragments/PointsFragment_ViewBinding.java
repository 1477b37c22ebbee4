/*
 * Connects a PointsFragment to its inflated views: the constructor looks up six views in the
 * source view by resource id and stores each, cast to its expected type, in the fragment's fields,
 * and unbind later sets those same fields back to null. Each binding instance can be unbound only
 * once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class PointsFragment_ViewBinding implements Unbinder {
  private PointsFragment target;

  public PointsFragment_ViewBinding(PointsFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here with an error
    // quoting the field description given as the third argument.
    target.tvEmptyPoints = Utils.findRequiredViewAsType(source, R.id.textViewEmptyPoints, "field 'tvEmptyPoints'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.textViewPoints, "field 'tvPoints'", TextView.class);
    target.ivPoints = Utils.findRequiredViewAsType(source, R.id.imageViewPoints, "field 'ivPoints'", ImageView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.pointsContainer, "field 'containerView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerPoints, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listPoints, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointsFragment target = this.target;
    // Nulling target before the fields makes unbind single-use, and the null check turns a
    // repeated call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyPoints = null;
    target.tvPoints = null;
    target.ivPoints = null;
    target.containerView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
