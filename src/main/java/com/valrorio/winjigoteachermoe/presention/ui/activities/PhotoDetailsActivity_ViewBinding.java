/*
 * Binds PhotoDetailsActivity's containerView field: the constructor looks up R.id.containerView as
 * a FrameLayout under the source view, and unbind clears the field and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class PhotoDetailsActivity_ViewBinding implements Unbinder {
  private PhotoDetailsActivity target;

  public PhotoDetailsActivity_ViewBinding(PhotoDetailsActivity target) {
    // With no source given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDetailsActivity_ViewBinding(PhotoDetailsActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
  }
}
