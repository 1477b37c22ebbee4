/*
 * Fills a badge category tile holder's image, title and card fields from an inflated tile and
 * nulls them again on unbind. All three lookups are required, so a layout missing any of these
 * views makes construction throw.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.badges;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

public class BadgesCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BadgesCategoriesAdapter.ViewHolder target;

  public BadgesCategoriesAdapter$ViewHolder_ViewBinding(BadgesCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageViewCategory = Utils.findRequiredViewAsType(source, R.id.imageViewCategory, "field 'imageViewCategory'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.materialCardView = Utils.findRequiredViewAsType(source, R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    BadgesCategoriesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewCategory = null;
    target.textViewTitle = null;
    target.materialCardView = null;
  }
}
