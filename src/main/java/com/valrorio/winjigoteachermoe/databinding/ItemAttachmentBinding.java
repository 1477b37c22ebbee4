/*
 * View binding for an attachment item whose FrameLayout root contains a MaterialCardView, a clear
 * button, a ConstraintLayout, an image, a LinearLayout and a title. bind looks up those six
 * children in a fixed order. If any one is missing, it aborts with a NullPointerException naming
 * that view's resource. Otherwise all six views plus the root are stored in final fields. The
 * inflate overloads build the view tree from the layout resource and always route through bind.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigoteachermoe.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView attachmentCard;

  @NonNull
  public final Button btnClearAttachment;

  @NonNull
  public final ConstraintLayout constraintLayoutAttachment;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final LinearLayout linAttachment;

  @NonNull
  public final TextView textViewAttachmentTitle;

  private ItemAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView attachmentCard, @NonNull Button btnClearAttachment,
      @NonNull ConstraintLayout constraintLayoutAttachment, @NonNull ImageView imageViewAttachment,
      @NonNull LinearLayout linAttachment, @NonNull TextView textViewAttachmentTitle) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.btnClearAttachment = btnClearAttachment;
    this.constraintLayoutAttachment = constraintLayoutAttachment;
    this.imageViewAttachment = imageViewAttachment;
    this.linAttachment = linAttachment;
    this.textViewAttachmentTitle = textViewAttachmentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so the inflater's return value is
    // always the item root and never the parent.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: card, clear button, constraint layout, image, linear layout,
    // title. The first null stops the sequence and leaves its id in id.
    missingId: {
      id = R.id.attachmentCard;
      MaterialCardView attachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCard == null) {
        break missingId;
      }

      id = R.id.btn_clear_attachment;
      // The lookup's result takes the type of the variable it is assigned to. If the view with
      // this id is not a Button, the assignment throws ClassCastException instead of breaking out.
      Button btnClearAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAttachment == null) {
        break missingId;
      }

      id = R.id.constraint_layout_attachment;
      ConstraintLayout constraintLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.imageView_attachment;
      ImageView imageViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachment == null) {
        break missingId;
      }

      id = R.id.lin_attachment;
      LinearLayout linAttachment = ViewBindings.findChildViewById(rootView, id);
      if (linAttachment == null) {
        break missingId;
      }

      id = R.id.textViewAttachmentTitle;
      TextView textViewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentTitle == null) {
        break missingId;
      }

      // Seven arguments in constructor order. The root is cast to FrameLayout, which is the type
      // getRoot then returns.
      return new ItemAttachmentBinding((FrameLayout) rootView, attachmentCard, btnClearAttachment,
          constraintLayoutAttachment, imageViewAttachment, linAttachment, textViewAttachmentTitle);
    }
    // Reached only by a break from the block above, so id is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
