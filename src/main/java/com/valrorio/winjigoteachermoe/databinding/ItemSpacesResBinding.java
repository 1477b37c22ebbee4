/*
 * Wraps the item_spaces_res layout, a CardView holding an image view and three text views, in a
 * holder of typed final fields. The inflate overloads inflate the layout and hand the root to
 * bind, and bind may also wrap a view inflated elsewhere. bind looks up each child by ID and
 * creates the holder only once all four exist. Unlike some sibling holders, it keeps no separate
 * field for the card; getRoot is the only way to reach it.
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

public final class ItemSpacesResBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textViewSpaceCreator;

  @NonNull
  public final TextView textViewSpaceDate;

  @NonNull
  public final TextView textViewTitle;

  private ItemSpacesResBinding(@NonNull CardView rootView, @NonNull ImageView imageView1,
      @NonNull TextView textViewSpaceCreator, @NonNull TextView textViewSpaceDate,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textViewSpaceCreator = textViewSpaceCreator;
    this.textViewSpaceDate = textViewSpaceDate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacesResBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacesResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Any parent given only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_spaces_res, parent, false);
    // Here parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacesResBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The child lookups come first here, with no cast of the root beforehand.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textViewSpaceCreator;
      TextView textViewSpaceCreator = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpaceCreator == null) {
        break missingId;
      }

      id = R.id.textViewSpaceDate;
      TextView textViewSpaceDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpaceDate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all four children are found. A root of another class
      // therefore passes the lookups and fails here with ClassCastException.
      return new ItemSpacesResBinding((CardView) rootView, imageView1, textViewSpaceCreator,
          textViewSpaceDate, textViewTitle);
    }
    // id is the ID whose lookup returned null. If imageView1 and textViewSpaceCreator resolve but
    // textViewSpaceDate does not, the message names R.id.textViewSpaceDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
