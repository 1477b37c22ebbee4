/*
 * Gives typed references to the views of the gradebook student cell layout. Either inflate
 * overload builds the tree from R.layout.table_view_gradebook_student_layout and hands it to bind,
 * which can also wrap a tree inflated elsewhere. bind resolves each required child by ID in field
 * order and builds the holder, or it throws, naming the first ID it could not find. The root
 * ConstraintLayout is reachable both through getRoot and as cellContainer.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TableViewGradebookStudentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, so this never refers
   * to a separate child.
   */
  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final LinearLayoutCompat endContainer;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final CircleImageView imageViewPhoto;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvTotalPerecnt;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private TableViewGradebookStudentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellContainer, @NonNull LinearLayoutCompat endContainer,
      @NonNull ImageView imageViewComment, @NonNull CircleImageView imageViewPhoto,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textViewName,
      @NonNull TextView tvTotalPerecnt) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.endContainer = endContainer;
    this.imageViewComment = imageViewComment;
    this.imageViewPhoto = imageViewPhoto;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewName = textViewName;
    this.tvTotalPerecnt = tvTotalPerecnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewGradebookStudentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewGradebookStudentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only for layout params and
    // the addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.table_view_gradebook_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewGradebookStudentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this labeled block leaves id
    // holding the first missing view's ID. A full success returns from inside the block and never
    // reaches the code after it.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout cellContainer = (ConstraintLayout) rootView;

      id = R.id.endContainer;
      LinearLayoutCompat endContainer = ViewBindings.findChildViewById(rootView, R.id.endContainer);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.imageViewComment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, R.id.imageViewComment);
      if (imageViewComment == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, R.id.imageViewPhoto);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutContainer);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tvTotalPerecnt;
      TextView tvTotalPerecnt = ViewBindings.findChildViewById(rootView, R.id.tvTotalPerecnt);
      if (tvTotalPerecnt == null) {
        break missingId;
      }

      return new TableViewGradebookStudentLayoutBinding((ConstraintLayout) rootView, cellContainer,
          endContainer, imageViewComment, imageViewPhoto, relativeLayoutContainer, textViewName,
          tvTotalPerecnt);
    }
    // Example: if textViewName is absent, the first four lookups pass and id is R.id.textViewName.
    // tvTotalPerecnt is never searched, and the message ends with the full resource name, such as
    // package:id/textViewName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
