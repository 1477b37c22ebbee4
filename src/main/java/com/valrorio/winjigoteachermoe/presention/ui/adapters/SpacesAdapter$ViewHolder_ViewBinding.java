/*
 * Binds the four views of a space row to the fields of SpacesAdapter.ViewHolder and nulls them on
 * unbind. findRequiredViewAsType throws if an id is missing from the layout, so a successfully
 * built binding always has all four fields set.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SpacesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpacesAdapter.ViewHolder target;

  public SpacesAdapter$ViewHolder_ViewBinding(SpacesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvSpaceType = Utils.findRequiredViewAsType(source, R.id.textViewSpaceType, "field 'tvSpaceType'", TextView.class);
    target.tvSpaceJoin = Utils.findRequiredViewAsType(source, R.id.textViewSpaceJoin, "field 'tvSpaceJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    SpacesAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvSpaceType = null;
    target.tvSpaceJoin = null;
  }
}
