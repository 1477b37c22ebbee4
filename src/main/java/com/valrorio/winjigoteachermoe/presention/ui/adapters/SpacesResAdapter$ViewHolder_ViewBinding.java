/*
 * Binds the title, creator and date views of a resource folder row to SpacesResAdapter.ViewHolder,
 * after the base download binding has set its own fields. Each view is required, so a missing id
 * throws when the binding is built.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SpacesResAdapter$ViewHolder_ViewBinding extends DownloadViewHolder_ViewBinding {
  private SpacesResAdapter.ViewHolder target;

  public SpacesResAdapter$ViewHolder_ViewBinding(SpacesResAdapter.ViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.textViewSpaceCreator, "field 'tvCreator'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewSpaceDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SpacesResAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCreator = null;
    target.tvDate = null;

    super.unbind();
  }
}
