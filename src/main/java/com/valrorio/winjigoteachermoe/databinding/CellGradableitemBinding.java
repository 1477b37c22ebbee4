/*
 * Binds the cell_gradableitem layout, a RelativeLayout row of title, weight, weight-percent and
 * max-grade text views plus an overflow FrameLayout and image. The inflate overloads create the
 * row and pass it to bind, which looks up ten children by ID in a fixed order. Only when all ten
 * are found does bind call the private constructor, so every public field is non-null. The first
 * missing ID ends the lookups and is reported in a NullPointerException.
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

public final class CellGradableitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellGradableitemTextviewMaxGrade;

  @NonNull
  public final TextView cellGradableitemTextviewMaxGradeDetails;

  @NonNull
  public final TextView cellGradableitemTextviewTitle;

  @NonNull
  public final TextView cellGradableitemTextviewWeight;

  @NonNull
  public final TextView cellGradableitemTextviewWeightDetails;

  @NonNull
  public final TextView cellGradableitemTextviewWeightPercent;

  @NonNull
  public final FrameLayout rowFrameLayoutImgOverflow;

  @NonNull
  public final ImageView rowImgOverflow;

  @NonNull
  public final TextView separatorLine;

  @NonNull
  public final View view;

  private CellGradableitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellGradableitemTextviewMaxGrade,
      @NonNull TextView cellGradableitemTextviewMaxGradeDetails,
      @NonNull TextView cellGradableitemTextviewTitle,
      @NonNull TextView cellGradableitemTextviewWeight,
      @NonNull TextView cellGradableitemTextviewWeightDetails,
      @NonNull TextView cellGradableitemTextviewWeightPercent,
      @NonNull FrameLayout rowFrameLayoutImgOverflow, @NonNull ImageView rowImgOverflow,
      @NonNull TextView separatorLine, @NonNull View view) {
    this.rootView = rootView;
    this.cellGradableitemTextviewMaxGrade = cellGradableitemTextviewMaxGrade;
    this.cellGradableitemTextviewMaxGradeDetails = cellGradableitemTextviewMaxGradeDetails;
    this.cellGradableitemTextviewTitle = cellGradableitemTextviewTitle;
    this.cellGradableitemTextviewWeight = cellGradableitemTextviewWeight;
    this.cellGradableitemTextviewWeightDetails = cellGradableitemTextviewWeightDetails;
    this.cellGradableitemTextviewWeightPercent = cellGradableitemTextviewWeightPercent;
    this.rowFrameLayoutImgOverflow = rowFrameLayoutImgOverflow;
    this.rowImgOverflow = rowImgOverflow;
    this.separatorLine = separatorLine;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGradableitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the row root's layout_ attributes;
    // callers that know the container should pass it through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGradableitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attaching is left
    // to addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_gradableitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGradableitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break jumps past the return with id set to the lookup that failed; for example, if only
    // row_img_overflow is absent, the first seven lookups succeed, id becomes
    // R.id.row_img_overflow, and the message names that resource.
    missingId: {
      id = R.id.cell_gradableitem_textview_max_grade;
      TextView cellGradableitemTextviewMaxGrade = ViewBindings.findChildViewById(rootView, id);
      if (cellGradableitemTextviewMaxGrade == null) {
        break missingId;
      }

      id = R.id.cell_gradableitem_textview_max_grade_details;
      // Each assignment from the generic lookup casts to the declared type, so a view of the wrong
      // class under this ID throws ClassCastException before the null check runs.
      TextView cellGradableitemTextviewMaxGradeDetails = ViewBindings.findChildViewById(rootView, id);
      if (cellGradableitemTextviewMaxGradeDetails == null) {
        break missingId;
      }

      id = R.id.cell_gradableitem_textview_title;
      TextView cellGradableitemTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellGradableitemTextviewTitle == null) {
        break missingId;
      }

      id = R.id.cell_gradableitem_textview_weight;
      TextView cellGradableitemTextviewWeight = ViewBindings.findChildViewById(rootView, id);
      if (cellGradableitemTextviewWeight == null) {
        break missingId;
      }

      id = R.id.cell_gradableitem_textview_weight_details;
      TextView cellGradableitemTextviewWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (cellGradableitemTextviewWeightDetails == null) {
        break missingId;
      }

      id = R.id.cell_gradableitem_textview_weight_percent;
      TextView cellGradableitemTextviewWeightPercent = ViewBindings.findChildViewById(rootView, id);
      if (cellGradableitemTextviewWeightPercent == null) {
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

      id = R.id.separatorLine;
      TextView separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new CellGradableitemBinding((RelativeLayout) rootView,
          cellGradableitemTextviewMaxGrade, cellGradableitemTextviewMaxGradeDetails,
          cellGradableitemTextviewTitle, cellGradableitemTextviewWeight,
          cellGradableitemTextviewWeightDetails, cellGradableitemTextviewWeightPercent,
          rowFrameLayoutImgOverflow, rowImgOverflow, separatorLine, view);
    }
    // The exception carries the resource name of the failed ID, package, type and entry, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
