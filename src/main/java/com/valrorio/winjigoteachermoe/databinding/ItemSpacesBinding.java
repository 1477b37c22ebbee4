/*
 * Wraps the item_spaces layout, a CardView holding an image view, a linear layout, a relative
 * layout and three text views, in a holder of typed final fields. Inflation goes through one of
 * two inflate overloads, which inflate the layout and hand the root to bind. bind casts the root,
 * looks up each of the six children by ID, and calls the private constructor only after all are
 * found. A missing child aborts binding with a NullPointerException naming its resource, so no
 * partly filled binding can exist.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemSpacesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind passes the one cast root into both constructor
   * parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewSpaceJoin;

  @NonNull
  public final TextView textViewSpaceType;

  @NonNull
  public final TextView textViewTitle;

  private ItemSpacesBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView1, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textViewSpaceJoin,
      @NonNull TextView textViewSpaceType, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.linearLayout = linearLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewSpaceJoin = textViewSpaceJoin;
    this.textViewSpaceType = textViewSpaceType;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches and passes no parent, so the card's layout params are left
    // unset until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the returned view is the card itself, and bind then
    // works on the card rather than on the parent.
    View root = inflater.inflate(R.layout.item_spaces, parent, false);
    // A true attachToParent requires a non-null parent; addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // If the inflated or supplied root is not a CardView, this cast throws ClassCastException,
      // and no child lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewSpaceJoin;
      TextView textViewSpaceJoin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpaceJoin == null) {
        break missingId;
      }

      id = R.id.textViewSpaceType;
      TextView textViewSpaceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpaceType == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All six lookups succeeded when control reaches here; every field is set once and never
      // changes.
      return new ItemSpacesBinding((CardView) rootView, cardView, imageView1, linearLayout,
          relativeLayoutContainer, textViewSpaceJoin, textViewSpaceType, textViewTitle);
    }
    // The message names the first missing child. For example, with imageView1 present but
    // linearLayout absent, id still equals R.id.linearLayout, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
