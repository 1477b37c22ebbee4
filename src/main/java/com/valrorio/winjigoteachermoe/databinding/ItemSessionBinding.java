/*
 * Holds the views of the item_session layout, a card with a CardView root holding an ImageView, a
 * LinearLayout and three TextViews, in typed fields. inflate creates the layout and passes it to
 * bind. bind finds the five required children in order and builds the holder through the private
 * constructor. The first missing id ends the walk with a NullPointerException that names it.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLive;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that every instance comes from bind with all five children already checked for
   * null.
   */
  private ItemSessionBinding(@NonNull CardView rootView, @NonNull ImageView imageViewLock,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textViewDate,
      @NonNull TextView textViewLive, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLock = imageViewLock;
    this.linearLayout2 = linearLayout2;
    this.textViewDate = textViewDate;
    this.textViewLive = textViewLive;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is attached by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root holding all five ids below. The root is cast only at the return, so a
   * wrong root type surfaces as ClassCastException after every child has been found.
   */
  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it naming the view that was absent.
    int id;
    missingId: {
      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewLive;
      TextView textViewLive = ViewBindings.findChildViewById(rootView, id);
      if (textViewLive == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every argument satisfies the constructor's
      // @NonNull parameters.
      return new ItemSessionBinding((CardView) rootView, imageViewLock, linearLayout2, textViewDate,
          textViewLive, textViewTitle);
    }
    // Maps the id to its resource name; for example, a missing textViewLive gives a message ending
    // in id/textViewLive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
