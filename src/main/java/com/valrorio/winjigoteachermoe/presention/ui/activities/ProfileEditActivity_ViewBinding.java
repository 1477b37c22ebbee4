/*
 * Connects ProfileEditActivity's annotated fields to the views in its layout and clears them
 * again, in the form ButterKnife.bind expects. The constructors look each view up by id, either in
 * the window's decor view or in a given root view. unbind sets the fields back to null and can run
 * only once per binding.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is missing from the source view or the view has a
   * different type. Each field name therefore has to stay non-private and match the layout.
   */
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarEditProfile, "field 'toolbar'", Toolbar.class);
    target.etFName = Utils.findRequiredViewAsType(source, R.id.editTextFName, "field 'etFName'", TextView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.editTextFamilyName, "field 'etFamilyName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second unbind fails loudly rather than nulling fields that a newer binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
    target.etFName = null;
    target.etFamilyName = null;
  }
}
