/*
 * Attaches the name and picture views to a MultiChildrenBehaviourAdapter.ViewHolder and clears
 * them on unbind. It implements Unbinder directly, so there is no base binding to chain to.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class MultiChildrenBehaviourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiChildrenBehaviourAdapter.ViewHolder target;

  public MultiChildrenBehaviourAdapter$ViewHolder_ViewBinding(MultiChildrenBehaviourAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so every layout this holder inflates must contain both ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'tvName'", TextView.class);
    target.ivChild = Utils.findRequiredViewAsType(source, R.id.imageViewChild, "field 'ivChild'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiChildrenBehaviourAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivChild = null;
  }
}
