/*
 * Binds each view field of the child row holder to the view with the matching id under a source
 * view, and clears those fields on unbind. Every lookup is optional, so a row layout lacking one
 * of these ids leaves that field null instead of failing. The constructor does all the binding,
 * and unbind may be called only once afterwards.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class GradeCategoriesAdapterExpandableList$ViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a second unbind is
   * detected.
   */
  private GradeCategoriesAdapterExpandableList.ViewHolderChild target;

  public GradeCategoriesAdapterExpandableList$ViewHolderChild_ViewBinding(
      GradeCategoriesAdapterExpandableList.ViewHolderChild target, View source) {
    this.target = target;

    // The quoted name only labels the error raised when the found view has the wrong type; an
    // absent id just yields null.
    target.title = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_title, "field 'title'", TextView.class);
    target.maxGrade = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_max_grade_details, "field 'maxGrade'", TextView.class);
    target.weightTitle = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_weight, "field 'weightTitle'", TextView.class);
    target.weightPercent = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_weight_percent, "field 'weightPercent'", TextView.class);
    target.weight = Utils.findOptionalViewAsType(source, R.id.cell_gradableitem_textview_weight_details, "field 'weight'", TextView.class);
    target.separatorLine = Utils.findOptionalViewAsType(source, R.id.separatorLine, "field 'separatorLine'", TextView.class);
    target.overflow = Utils.findOptionalViewAsType(source, R.id.row_img_overflow, "field 'overflow'", ImageView.class);
    target.overflowFrameLayout = Utils.findOptionalViewAsType(source, R.id.row_frame_layout_img_overflow, "field 'overflowFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GradeCategoriesAdapterExpandableList.ViewHolderChild target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the holder no longer references the row's views.
    target.title = null;
    target.maxGrade = null;
    target.weightTitle = null;
    target.weightPercent = null;
    target.weight = null;
    target.separatorLine = null;
    target.overflow = null;
    target.overflowFrameLayout = null;
  }
}
