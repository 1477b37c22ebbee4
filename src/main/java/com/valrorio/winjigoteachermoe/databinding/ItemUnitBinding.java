/*
 * Binds item_unit: a CardView root holding two TextViews. linearLayoutUnit is the root CardView
 * itself, taken in bind by cast rather than by id lookup, so it and getRoot return the same
 * object. Only the two text views are searched for by id, and if either is absent, bind throws
 * naming it.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemUnitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so changes to it apply to the root card.
   */
  @NonNull
  public final CardView linearLayoutUnit;

  @NonNull
  public final TextView textViewLessons;

  @NonNull
  public final TextView textViewName;

  private ItemUnitBinding(@NonNull CardView rootView, @NonNull CardView linearLayoutUnit,
      @NonNull TextView textViewLessons, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.linearLayoutUnit = linearLayoutUnit;
    this.textViewLessons = textViewLessons;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the add below attaches and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitBinding bind(@NonNull View rootView) {
    // A cast rather than a lookup, because the id search only looks under rootView; a root that is
    // not a CardView throws ClassCastException here, before either text view is checked.
    CardView linearLayoutUnit = (CardView) rootView;

    int id;
    // textViewLessons is checked before textViewName, so when both are absent the error names
    // textViewLessons.
    missingId: {
      id = R.id.textViewLessons;
      TextView textViewLessons = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessons == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ItemUnitBinding((CardView) rootView, linearLayoutUnit, textViewLessons,
          textViewName);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
