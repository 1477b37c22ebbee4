/*
 * Binds the generic screen's toolbar and root linear layout from a root view into the activity's
 * fields, and clears both again on unbind, which throws if it is called a second time.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GenericActivity_ViewBinding implements Unbinder {
  private GenericActivity target;

  public GenericActivity_ViewBinding(GenericActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GenericActivity_ViewBinding(GenericActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or holds a view of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GenericActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootLayout = null;
  }
}
