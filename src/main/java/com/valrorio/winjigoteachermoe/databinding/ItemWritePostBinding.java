/*
 * Binds the item_write_post layout, whose root LinearLayout also serves as containerPost, together
 * with a card, a CircleImageView and a grade TextView found inside it. inflate builds the tree and
 * calls bind, which looks up the three children in order and either throws a NullPointerException
 * naming the first missing ID or returns a binding with all fields set.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWritePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPost;

  /**
   * The same object as rootView, not a separate child; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout containerPost;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewGrade;

  private ItemWritePostBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewPost,
      @NonNull LinearLayout containerPost, @NonNull CircleImageView imageViewProfile,
      @NonNull TextView textViewGrade) {
    this.rootView = rootView;
    this.cardViewPost = cardViewPost;
    this.containerPost = containerPost;
    this.imageViewProfile = imageViewProfile;
    this.textViewGrade = textViewGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; if attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_write_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritePostBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardViewPost;
      CardView cardViewPost = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPost == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below rootView and does not return the root itself. This cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout containerPost = (LinearLayout) rootView;

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewGrade;
      TextView textViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrade == null) {
        break missingId;
      }

      return new ItemWritePostBinding((LinearLayout) rootView, cardViewPost, containerPost,
          imageViewProfile, textViewGrade);
    }
    // Reached only after a break; id names whichever of cardViewPost, imageViewProfile or
    // textViewGrade was first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
