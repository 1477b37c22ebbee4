/*
 * Binds the bottom_sheet_badges layout: a LinearLayout root with a Button, an ImageButton, a
 * CircleImageView, two RecyclerViews and a title TextView. The inflater never attaches the view;
 * it is added to the parent only when requested and is then passed to bind. bind resolves the six
 * children in a fixed order, reuses the root as linearLayoutWhole, and throws naming the first
 * absent id, so a returned binding has every field non-null.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageButton imageButtonBk;

  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Refers to the root itself, not to a child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout linearLayoutWhole;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewSubCategories;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetBadgesBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
      @NonNull ImageButton imageButtonBk, @NonNull CircleImageView imageViewProfile,
      @NonNull LinearLayout linearLayoutWhole, @NonNull RecyclerView recyclerViewCategories,
      @NonNull RecyclerView recyclerViewSubCategories, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.imageButtonBk = imageButtonBk;
    this.imageViewProfile = imageViewProfile;
    this.linearLayoutWhole = linearLayoutWhole;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewSubCategories = recyclerViewSubCategories;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_badges, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.imageButtonBk;
      ImageButton imageButtonBk = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBk == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // Taken from the root by cast with no id assignment, so id still holds R.id.imageViewProfile
      // here; a root that is not a LinearLayout fails with ClassCastException only after the first
      // three lookups succeed.
      LinearLayout linearLayoutWhole = (LinearLayout) rootView;

      // The order matters for error reporting: if both lists are absent, the exception names
      // recyclerViewCategories, the first one checked.
      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubCategories;
      RecyclerView recyclerViewSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCategories == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BottomSheetBadgesBinding((LinearLayout) rootView, buttonDone, imageButtonBk,
          imageViewProfile, linearLayoutWhole, recyclerViewCategories, recyclerViewSubCategories,
          textViewTitle);
    }
    // Reached only through break missingId, so id is always one of the six looked-up ids and never
    // the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
