/*
 * Binds the custom_tab_text_only layout, a RelativeLayout holding one TextView, to typed fields.
 * inflate creates the tree and passes its root to bind, which finds the TextView by id or throws.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class CustomTabTextOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewTab;

  private CustomTabTextOnlyBinding(@NonNull RelativeLayout rootView, @NonNull TextView textViewTab) {
    this.rootView = rootView;
    this.textViewTab = textViewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root and not parent reaches bind. Attachment,
    // if asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textViewTab;
      TextView textViewTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewTab == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a RelativeLayout.
      return new CustomTabTextOnlyBinding((RelativeLayout) rootView, textViewTab);
    }
    // Reached only through the break above, when textViewTab was not found; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
