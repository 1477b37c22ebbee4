/*
 * Holds direct references to the views of the cell_gradecategory_expandable layout, so callers can
 * reach them without looking each one up again. Both inflate overloads build the layout and pass
 * its root to bind. bind finds all nine required child views by ID and only then calls the private
 * constructor, so a constructed instance never has a null public field. A caller that already
 * holds an inflated root can call bind directly. If any required view is absent, no instance is
 * created and a NullPointerException names the missing ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class CellGradecategoryExpandableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellGradecategoryTextviewDescription;

  @NonNull
  public final TextView cellGradecategoryTextviewTitle;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout relativeLayoutCategory;

  @NonNull
  public final FrameLayout rowFrameLayoutImgOverflow;

  @NonNull
  public final ImageView rowImgOverflow;

  @NonNull
  public final TextView tvNoThingToShow;

  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field can
   * be assigned a null view.
   */
  private CellGradecategoryExpandableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellGradecategoryTextviewDescription,
      @NonNull TextView cellGradecategoryTextviewTitle, @NonNull ImageView icArrow,
      @NonNull ImageView icon, @NonNull RelativeLayout relativeLayoutCategory,
      @NonNull FrameLayout rowFrameLayoutImgOverflow, @NonNull ImageView rowImgOverflow,
      @NonNull TextView tvNoThingToShow, @NonNull View view) {
    this.rootView = rootView;
    this.cellGradecategoryTextviewDescription = cellGradecategoryTextviewDescription;
    this.cellGradecategoryTextviewTitle = cellGradecategoryTextviewTitle;
    this.icArrow = icArrow;
    this.icon = icon;
    this.relativeLayoutCategory = relativeLayoutCategory;
    this.rowFrameLayoutImgOverflow = rowFrameLayoutImgOverflow;
    this.rowImgOverflow = rowImgOverflow;
    this.tvNoThingToShow = tvNoThingToShow;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGradecategoryExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGradecategoryExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters. Attaching is
    // always refused here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.cell_gradecategory_expandable, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGradecategoryExpandableBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed. For example, if ic_arrow is absent, the first two lookups pass, id is
    // R.id.ic_arrow, and the six later IDs are never checked.
    missingId: {
      id = R.id.cell_gradecategory_textview_description;
      // findChildViewById searches the views beneath rootView and skips rootView itself.
      TextView cellGradecategoryTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cellGradecategoryTextviewDescription == null) {
        break missingId;
      }

      id = R.id.cell_gradecategory_textview_title;
      TextView cellGradecategoryTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellGradecategoryTextviewTitle == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCategory;
      RelativeLayout relativeLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCategory == null) {
        break missingId;
      }

      id = R.id.row_frame_layout_img_overflow;
      FrameLayout rowFrameLayoutImgOverflow = ViewBindings.findChildViewById(rootView, id);
      if (rowFrameLayoutImgOverflow == null) {
        break missingId;
      }

      id = R.id.row_img_overflow;
      ImageView rowImgOverflow = ViewBindings.findChildViewById(rootView, id);
      if (rowImgOverflow == null) {
        break missingId;
      }

      id = R.id.tv_no_thing_to_show;
      TextView tvNoThingToShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThingToShow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // when all nine children were found.
      return new CellGradecategoryExpandableBinding((RelativeLayout) rootView,
          cellGradecategoryTextviewDescription, cellGradecategoryTextviewTitle, icArrow, icon,
          relativeLayoutCategory, rowFrameLayoutImgOverflow, rowImgOverflow, tvNoThingToShow, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
