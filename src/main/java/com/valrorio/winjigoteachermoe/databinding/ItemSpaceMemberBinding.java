/*
 * Wraps the item_space_member layout, a CardView holding a circular image, a linear layout, a
 * relative layout and three text views, in a holder of typed final fields. The inflate overloads
 * inflate that layout and pass the root to bind. bind can also wrap an existing view. bind
 * resolves all six children by ID and builds the holder only when every one is found; otherwise it
 * throws, naming the first missing ID. After construction nothing is reassigned, so callers can
 * keep the binding as long as its views live.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSpaceMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView, because bind hands the cast root to both parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView email;

  /**
   * This child's type is CircleImageView from the imported circleimageview library.
   * findChildViewById returns it typed by assignment, so a child of another class under this ID
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView role;

  private ItemSpaceMemberBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView email, @NonNull CircleImageView image, @NonNull LinearLayout linearLayout,
      @NonNull TextView name, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull TextView role) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.email = email;
    this.image = image;
    this.linearLayout = linearLayout;
    this.name = name;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.role = role;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the returned root. The parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_space_member, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root must be a CardView; otherwise this cast throws before any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      return new ItemSpaceMemberBinding((CardView) rootView, cardView, email, image, linearLayout,
          name, relativeLayoutContainer, role);
    }
    // The break leaves id at the failed lookup. If email, image and linearLayout resolve but name
    // does not, the message carries the resource name of R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
