/*
 * Fills a badge list row holder's view fields from an inflated row and clears them again on
 * unbind. The title lookup is required. The image and points lookups are optional and leave null
 * when the layout lacks them. The divider is looked up directly, so it too is null when absent.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.badges;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class BadgesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BadgesAdapter.ViewHolder target;

  public BadgesAdapter$ViewHolder_ViewBinding(BadgesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageViewCategory = Utils.findOptionalViewAsType(source, R.id.imageViewCategory, "field 'imageViewCategory'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.divider = source.findViewById(R.id.divider);
    target.textViewPoints = Utils.findOptionalViewAsType(source, R.id.textViewPoints, "field 'textViewPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgesAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewCategory = null;
    target.textViewTitle = null;
    target.divider = null;
    target.textViewPoints = null;
  }
}
