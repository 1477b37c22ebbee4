/*
 * Binds the item_member_search layout's root LinearLayout and four required children to final
 * fields. inflate builds the view tree and passes it to bind, which finds each child by ID in a
 * fixed order. The first child that is absent stops the search, and bind throws a
 * NullPointerException carrying that ID's resource name. No field here refers to the root itself.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMemberSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageDialogIcon;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final TextView textDialogName;

  @NonNull
  public final TextView textEmail;

  private ItemMemberSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageDialogIcon, @NonNull ImageView imageViewStatus,
      @NonNull TextView textDialogName, @NonNull TextView textEmail) {
    this.rootView = rootView;
    this.imageDialogIcon = imageDialogIcon;
    this.imageViewStatus = imageViewStatus;
    this.textDialogName = textDialogName;
    this.textEmail = textEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attaching happens in the next step only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each check leaves this block by break with id naming the missing view, so only a complete
    // set of children reaches the return.
    missingId: {
      id = R.id.image_dialog_icon;
      CircleImageView imageDialogIcon = ViewBindings.findChildViewById(rootView, R.id.image_dialog_icon);
      if (imageDialogIcon == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, R.id.imageViewStatus);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.text_dialog_name;
      TextView textDialogName = ViewBindings.findChildViewById(rootView, R.id.text_dialog_name);
      if (textDialogName == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, R.id.text_email);
      if (textEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of the
      // wrong type shows up as ClassCastException only once the ID checks pass.
      return new ItemMemberSearchBinding((LinearLayout) rootView, imageDialogIcon, imageViewStatus,
          textDialogName, textEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
