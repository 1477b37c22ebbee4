/*
 * Binds SeatsFragment's single containerView from the source view in the constructor and clears it
 * again in unbind, which may run once per binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SeatsFragment_ViewBinding implements Unbinder {
  private SeatsFragment target;

  public SeatsFragment_ViewBinding(SeatsFragment target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SeatsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
  }
}
