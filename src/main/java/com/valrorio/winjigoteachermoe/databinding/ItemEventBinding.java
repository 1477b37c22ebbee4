/*
 * Binds the item_event layout to typed fields. inflate builds the layout from R.layout.item_event
 * and hands its root to bind. bind looks up each of nine required child views by id and stores
 * them, together with the RelativeLayout root, in one immutable holder. A caller can also pass an
 * already inflated view straight to bind. Every lookup has to succeed: the first id that finds
 * nothing ends the search and is reported in a NullPointerException, so the layout and this class
 * must agree on ids and view types.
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

public final class ItemEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; it is the view
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateMonthName;

  @NonNull
  public final TextView textViewEmptyEvents;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Bound to R.id.textViewtDate, an id separate from textViewDate; both views are required.
   */
  @NonNull
  public final TextView textViewtDate;

  private ItemEventBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout relativeLayoutContainer,
      @NonNull TextView textViewDate, @NonNull TextView textViewDateMonthName,
      @NonNull TextView textViewEmptyEvents, @NonNull TextView textViewLocation,
      @NonNull TextView textViewTitle, @NonNull TextView textViewtDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewDate = textViewDate;
    this.textViewDateMonthName = textViewDateMonthName;
    this.textViewEmptyEvents = textViewEmptyEvents;
    this.textViewLocation = textViewLocation;
    this.textViewTitle = textViewTitle;
    this.textViewtDate = textViewtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, but nothing is attached here: with
    // attachToRoot true, LayoutInflater would return parent instead of the inflated root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    // Attaching afterwards keeps root as the value handed to bind; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor with break; because ids
    // are checked in this fixed order, only the first absent one is named even if several are
    // absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      LinearLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDateMonthName;
      TextView textViewDateMonthName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateMonthName == null) {
        break missingId;
      }

      id = R.id.textViewEmptyEvents;
      TextView textViewEmptyEvents = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyEvents == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewtDate;
      TextView textViewtDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewtDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast needs the root to be a
      // RelativeLayout, and any other root type fails here with ClassCastException rather than the
      // missing-id error.
      return new ItemEventBinding((RelativeLayout) rootView, cardView, linearLayout,
          relativeLayoutContainer, textViewDate, textViewDateMonthName, textViewEmptyEvents,
          textViewLocation, textViewTitle, textViewtDate);
    }
    // getResourceName turns the last id tried into its full resource name, so an absent card_view
    // is reported under its package:id/card_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
