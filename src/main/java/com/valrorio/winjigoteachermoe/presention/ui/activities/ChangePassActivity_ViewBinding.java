/*
 * Assigns ChangePassActivity's seven view fields from views found under a root view, and clears
 * them in unbind. The one-argument constructor uses the window's decor view. Each lookup is
 * required and throws if the id is missing or the type differs. No click handlers are bound, so
 * unbinding only nulls the fields.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.valrorio.winjigoteachermoe.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(ChangePassActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
    target.etCurrentPass = Utils.findRequiredViewAsType(source, R.id.editTextCurrentPass, "field 'etCurrentPass'", TextView.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.editTextNewPass, "field 'etNewPass'", TextView.class);
    target.etConfirmPass = Utils.findRequiredViewAsType(source, R.id.editTextPassConfirm, "field 'etConfirmPass'", TextView.class);
    target.currentPassTIP = Utils.findRequiredViewAsType(source, R.id.currentPass, "field 'currentPassTIP'", TextInputLayout.class);
    target.createLocalPasswordTV = Utils.findRequiredViewAsType(source, R.id.createLocalPasswordTV, "field 'createLocalPasswordTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.etCurrentPass = null;
    target.etNewPass = null;
    target.etConfirmPass = null;
    target.currentPassTIP = null;
    target.createLocalPasswordTV = null;
  }
}
