/*
 * Wraps the fab_menu_category layout, whose root is a FloatingActionMenu from the
 * com.github.clans.fab library holding two FloatingActionButtons. inflate creates the tree and
 * passes it to bind. bind finds fab_add_category, then fab_add_generic, and throws naming the
 * first one missing. Only after both are found does it cast the root and build the binding.
 * fabMenuCategory and the value returned by getRoot are the same menu object.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.valrorio.winjigoteachermoe.R;

public final class FabMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton fabAddCategory;

  @NonNull
  public final FloatingActionButton fabAddGeneric;

  /**
   * Holds the root itself, the same instance getRoot returns, so either reference can be used to
   * open or close the menu.
   */
  @NonNull
  public final FloatingActionMenu fabMenuCategory;

  private FabMenuCategoryBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton fabAddCategory, @NonNull FloatingActionButton fabAddGeneric,
      @NonNull FloatingActionMenu fabMenuCategory) {
    this.rootView = rootView;
    this.fabAddCategory = fabAddCategory;
    this.fabAddGeneric = fabAddGeneric;
    this.fabMenuCategory = fabMenuCategory;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static FabMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fab_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabMenuCategoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fab_add_category;
      // Searches the whole tree under the root, so the button need not be a direct child of the
      // menu.
      FloatingActionButton fabAddCategory = ViewBindings.findChildViewById(rootView, R.id.fab_add_category);
      if (fabAddCategory == null) {
        break missingId;
      }

      id = R.id.fab_add_generic;
      FloatingActionButton fabAddGeneric = ViewBindings.findChildViewById(rootView, R.id.fab_add_generic);
      if (fabAddGeneric == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing button is reported first, and a root that
      // is not a FloatingActionMenu throws ClassCastException only once both buttons exist.
      FloatingActionMenu fabMenuCategory = (FloatingActionMenu) rootView;

      return new FabMenuCategoryBinding((FloatingActionMenu) rootView, fabAddCategory,
          fabAddGeneric, fabMenuCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
