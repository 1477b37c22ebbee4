/*
 * Binds menu_item_contact_layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields. inflate inflates unattached, optionally adds the root to parent, and hands it to
 * bind. bind finds the two children by id and throws a NullPointerException naming the first id it
 * cannot find. menuItemLayout and rootView refer to the same root view.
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

public final class MenuItemContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMenuItem;

  @NonNull
  public final LinearLayout menuItemLayout;

  @NonNull
  public final TextView textViewMenuItem;

  private MenuItemContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMenuItem, @NonNull LinearLayout menuItemLayout,
      @NonNull TextView textViewMenuItem) {
    this.rootView = rootView;
    this.imageViewMenuItem = imageViewMenuItem;
    this.menuItemLayout = menuItemLayout;
    this.textViewMenuItem = textViewMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.menu_item_contact_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewMenuItem;
      ImageView imageViewMenuItem = ViewBindings.findChildViewById(rootView, R.id.imageViewMenuItem);
      if (imageViewMenuItem == null) {
        break missingId;
      }

      // The root is reused as menuItemLayout, so this step cannot report a missing id, but a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout menuItemLayout = (LinearLayout) rootView;

      id = R.id.textViewMenuItem;
      TextView textViewMenuItem = ViewBindings.findChildViewById(rootView, R.id.textViewMenuItem);
      if (textViewMenuItem == null) {
        break missingId;
      }

      return new MenuItemContactLayoutBinding((LinearLayout) rootView, imageViewMenuItem,
          menuItemLayout, textViewMenuItem);
    }
    // id names the last lookup attempted: R.id.imageViewMenuItem if the image is absent, otherwise
    // R.id.textViewMenuItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
