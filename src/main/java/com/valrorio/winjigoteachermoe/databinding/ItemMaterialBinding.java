/*
 * Binds the item_material layout: a CardView root and six required children, one ImageView and
 * five TextViews, stored in an immutable holder. inflate creates the view tree and delegates to
 * bind. bind resolves the ids in declared order and stops at the first one not found, reporting
 * its resource name in a NullPointerException.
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

public final class ItemMaterialBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is typed as CardView to match the
   * cast in bind.
   */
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

  private ItemMaterialBinding(@NonNull CardView rootView, @NonNull ImageView imageView1,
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
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the card rather than parent; the optional addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the six lookups is guarded the same way: a null result breaks out with id still set
    // to the view that was sought.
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

      // All six children were found; the root must be a CardView or this cast throws.
      return new ItemMaterialBinding((CardView) rootView, imageView1, textViewDate, textViewDesc,
          textViewDownload, textViewLtiTitle, textViewTitle);
    }
    // Example: if textViewLtiTitle is the only view absent, the first four checks pass, id is
    // R.id.textViewLtiTitle, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
