/*
 * Binds the cell_gradecategory layout, a RelativeLayout row with title and description text views,
 * an icon, an overflow FrameLayout and image, and a plain view. inflate builds the row and hands
 * it to bind. bind resolves six children in a fixed order and builds the binding through the
 * private constructor only when all six exist; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class CellGradecategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellGradecategoryTextviewDescription;

  @NonNull
  public final TextView cellGradecategoryTextviewTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout rowFrameLayoutImgOverflow;

  @NonNull
  public final ImageView rowImgOverflow;

  @NonNull
  public final View view;

  private CellGradecategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellGradecategoryTextviewDescription,
      @NonNull TextView cellGradecategoryTextviewTitle, @NonNull ImageView icon,
      @NonNull FrameLayout rowFrameLayoutImgOverflow, @NonNull ImageView rowImgOverflow,
      @NonNull View view) {
    this.rootView = rootView;
    this.cellGradecategoryTextviewDescription = cellGradecategoryTextviewDescription;
    this.cellGradecategoryTextviewTitle = cellGradecategoryTextviewTitle;
    this.icon = icon;
    this.rowFrameLayoutImgOverflow = rowFrameLayoutImgOverflow;
    this.rowImgOverflow = rowImgOverflow;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGradecategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGradecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.cell_gradecategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGradecategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookup order decides the error: if the description and icon are both missing, the block
    // breaks at the first, so the message names cell_gradecategory_textview_description.
    missingId: {
      id = R.id.cell_gradecategory_textview_description;
      TextView cellGradecategoryTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cellGradecategoryTextviewDescription == null) {
        break missingId;
      }

      id = R.id.cell_gradecategory_textview_title;
      TextView cellGradecategoryTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellGradecategoryTextviewTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root of a class other than RelativeLayout throws ClassCastException here, after all six
      // lookups succeed.
      return new CellGradecategoryBinding((RelativeLayout) rootView,
          cellGradecategoryTextviewDescription, cellGradecategoryTextviewTitle, icon,
          rowFrameLayoutImgOverflow, rowImgOverflow, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
