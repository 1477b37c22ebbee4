/*
 * Binds the item_material_space layout to a holder with the same fields and types as
 * ItemMaterialBinding: a CardView root, imageView1 and five TextViews. Only the inflated layout
 * resource differs. bind checks the six ids in the same order and throws a NullPointerException
 * with the resource name of the first id not found.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemMaterialSpaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewDownload;

  @NonNull
  public final TextView textViewLtiTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemMaterialSpaceBinding(@NonNull CardView rootView, @NonNull ImageView imageView1,
      @NonNull TextView textViewDate, @NonNull TextView textViewDesc,
      @NonNull TextView textViewDownload, @NonNull TextView textViewLtiTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textViewDate = textViewDate;
    this.textViewDesc = textViewDesc;
    this.textViewDownload = textViewDownload;
    this.textViewLtiTitle = textViewLtiTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.item_material_space; with attachToRoot false the returned view is the card
    // itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_material_space, parent, false);
    // Skipped when attachToParent is false, which leaves the card detached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets any null lookup leave the block with break, skipping the constructor and
    // falling through to the error path with id naming the absent view.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewDownload;
      TextView textViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownload == null) {
        break missingId;
      }

      id = R.id.textViewLtiTitle;
      TextView textViewLtiTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLtiTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemMaterialSpaceBinding((CardView) rootView, imageView1, textViewDate,
          textViewDesc, textViewDownload, textViewLtiTitle, textViewTitle);
    }
    // Example: if imageView1 is absent, the very first check breaks, so the message names
    // imageView1 even when other views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
