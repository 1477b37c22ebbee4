/*
 * Binds the callout_card layout, a CardView root holding a circular photo view and a text view.
 * inflate builds the root and bind resolves both children, constructing the binding only when both
 * exist and otherwise throwing a NullPointerException naming the missing ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CalloutCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imageViewPhoto;

  @NonNull
  public final TextView textViewCard;

  private CalloutCardBinding(@NonNull CardView rootView, @NonNull CircleImageView imageViewPhoto,
      @NonNull TextView textViewCard) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewCard = textViewCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalloutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies LayoutParams for the CardView root
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalloutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.callout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalloutCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run photo first, then text, so when both are absent the error names imageViewPhoto.
    missingId: {
      id = R.id.imageViewPhoto;
      CircleImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.textViewCard;
      TextView textViewCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCard == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new CalloutCardBinding((CardView) rootView, imageViewPhoto, textViewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
