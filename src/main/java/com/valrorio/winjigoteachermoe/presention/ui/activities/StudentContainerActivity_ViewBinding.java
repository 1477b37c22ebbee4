/*
 * Binds StudentContainerActivity's containerView and toolbar fields to the views with those ids,
 * and clears them on unbind. The one-argument constructor searches the window's decor view.
 * ButterKnife's findRequiredViewAsType throws when an id is absent or the view has another type.
 * unbind works once; a second call throws IllegalStateException because target is already null.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class StudentContainerActivity_ViewBinding implements Unbinder {
  private StudentContainerActivity target;

  public StudentContainerActivity_ViewBinding(StudentContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentContainerActivity_ViewBinding(StudentContainerActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StudentContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind hits the guard above.
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
  }
}
