/*
 * Binds a PointsAdapter.ViewHolder's title and icon fields to views found by id in the item view,
 * and nulls them again in unbind. The constructor does the binding, and unbind may be called only
 * once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class PointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointsAdapter.ViewHolder target;

  public PointsAdapter$ViewHolder_ViewBinding(PointsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textViewPointsTitle, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageViewPoints, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PointsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
  }
}
