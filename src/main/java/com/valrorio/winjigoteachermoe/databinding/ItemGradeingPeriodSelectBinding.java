/*
 * Binds the item_gradeing_period_select layout, whose root is a CardView, to a holder of that root
 * and three required TextViews. The root also fills cardView1, so bind looks up only the text
 * views by id and throws a NullPointerException naming the first one not found.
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

public final class ItemGradeingPeriodSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewTitle;

  private ItemGradeingPeriodSelectBinding(@NonNull CardView rootView,
      @NonNull CardView cardView1, @NonNull TextView textViewDate,
      @NonNull TextView textViewDuration, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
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
  public static ItemGradeingPeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeingPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gradeing_period_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cardView1 comes from the root directly, not from findChildViewById, because that call searches
   * only beneath the root and would not match the root's own id. The cast runs before any lookup,
   * so a root that is not a CardView fails with ClassCastException first.
   */
  @NonNull
  public static ItemGradeingPeriodSelectBinding bind(@NonNull View rootView) {
    // The root card doubles as the cardView1 field.
    CardView cardView1 = (CardView) rootView;

    int id;
    missingId: {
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

      // rootView and cardView1 end up as the same object, so getRoot() and cardView1 refer to one
      // card.
      return new ItemGradeingPeriodSelectBinding((CardView) rootView, cardView1, textViewDate,
          textViewDuration, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
