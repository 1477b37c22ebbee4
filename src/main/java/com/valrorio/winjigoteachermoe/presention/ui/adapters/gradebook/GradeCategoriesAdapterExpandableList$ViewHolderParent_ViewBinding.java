/*
 * Fills the view fields of the group row holder from a source view by id and nulls them on unbind.
 * Title, description, overflow icon and its frame are required, so binding throws at once if the
 * layout lacks any of them. The empty-message text and the arrow are optional and may stay null.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradeCategoriesAdapterExpandableList$ViewHolderParent_ViewBinding implements Unbinder {
  private GradeCategoriesAdapterExpandableList.ViewHolderParent target;

  public GradeCategoriesAdapterExpandableList$ViewHolderParent_ViewBinding(
      GradeCategoriesAdapterExpandableList.ViewHolderParent target, View source) {
    this.target = target;

    // A required lookup fails immediately when the id is absent, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.cell_gradecategory_textview_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.cell_gradecategory_textview_description, "field 'tvDescription'", TextView.class);
    target.overflow = Utils.findRequiredViewAsType(source, R.id.row_img_overflow, "field 'overflow'", ImageView.class);
    target.overflowFrameLayout = Utils.findRequiredViewAsType(source, R.id.row_frame_layout_img_overflow, "field 'overflowFrameLayout'", FrameLayout.class);
    // Optional lookups return null when the layout has no such id.
    target.tvNothing = Utils.findOptionalViewAsType(source, R.id.tv_no_thing_to_show, "field 'tvNothing'", TextView.class);
    target.arrow = Utils.findOptionalViewAsType(source, R.id.ic_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GradeCategoriesAdapterExpandableList.ViewHolderParent target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the holder had to the group row's views.
    target.tvTitle = null;
    target.tvDescription = null;
    target.overflow = null;
    target.overflowFrameLayout = null;
    target.tvNothing = null;
    target.arrow = null;
  }
}
