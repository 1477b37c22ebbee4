/*
 * Wraps the item_session_select layout, a CardView holding an image view, a linear layout and
 * three text views, in a holder whose final fields give typed access to each child. Either inflate
 * overload inflates the layout and passes its root to bind. bind can also be called on a view that
 * was inflated elsewhere. It checks that every required child is present before the private
 * constructor stores them, so a binding is complete or never made.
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

public final class ItemSessionSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewTitle;

  private ItemSessionSelectBinding(@NonNull CardView rootView, @NonNull CardView cardView1,
      @NonNull ImageView imageView1, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textViewDate, @NonNull TextView textViewDuration,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent. parent only supplies layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_session_select, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // This throws ClassCastException before any child lookup if the layout's root is not a
      // CardView.
      CardView cardView1 = (CardView) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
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

      id = R.id.textViewDuration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemSessionSelectBinding((CardView) rootView, cardView1, imageView1, linearLayout2,
          textViewDate, textViewDuration, textViewTitle);
    }
    // id still holds the lookup that failed. For example, if imageView1 and linearLayout2 are
    // found but textViewDate is not, the break leaves id at R.id.textViewDate and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
