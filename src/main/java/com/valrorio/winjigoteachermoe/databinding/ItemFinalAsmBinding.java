/*
 * Holds typed references to the three required views of the item_final_asm layout and its
 * LinearLayout root. inflate creates the layout and passes the root to bind, which finds each
 * child by id and throws on the first id it cannot resolve.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemFinalAsmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final TextView labelFinalAsm;

  @NonNull
  public final TextView textViewTitle;

  private ItemFinalAsmBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLock,
      @NonNull TextView labelFinalAsm, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLock = imageViewLock;
    this.labelFinalAsm = labelFinalAsm;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinalAsmBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root takes no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinalAsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_final_asm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinalAsmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // the order here is imageViewLock, label_final_asm, then textViewTitle.
    missingId: {
      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      // The id is the snake-case label_final_asm, while the field holding the view is named
      // labelFinalAsm.
      id = R.id.label_final_asm;
      TextView labelFinalAsm = ViewBindings.findChildViewById(rootView, id);
      if (labelFinalAsm == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemFinalAsmBinding((LinearLayout) rootView, imageViewLock, labelFinalAsm,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
