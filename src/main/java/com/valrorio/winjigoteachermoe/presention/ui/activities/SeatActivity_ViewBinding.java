/*
 * Connects SeatActivity's frame layout and toolbar fields to their layout views and clears them
 * again, in the form ButterKnife.bind expects. The views are looked up in the window's decor view
 * or in a given root view.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SeatActivity_ViewBinding implements Unbinder {
  private SeatActivity target;

  public SeatActivity_ViewBinding(SeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeatActivity_ViewBinding(SeatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.seat_fragment, "field 'frameLayout'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarSeat, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SeatActivity target = this.target;
    // unbind can run only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.toolbar = null;
  }
}
