/*
 * Binds the fragment_gradebook layout, whose root is a RelativeLayout, to typed fields: a table
 * view, a category list, a refresh layout, containers, separators and the empty-state sub-layout,
 * which is wrapped in its own binding. inflate builds the view tree and passes its root to bind.
 * bind casts the root first, then looks up each required id in turn. It either returns an object
 * whose fields are all non-null or throws, naming the first missing id.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrencoskun.tableview.TableView;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

public final class FragmentGradebookBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same RelativeLayout as containerView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from a cast of the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView empty;

  /**
   * Wraps the sub-layout found under empty_view_layout, so its views are reached through this
   * nested binding.
   */
  @NonNull
  public final EmptyGradebookLayoutBinding emptyViewLayout;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout linearLayoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  /**
   * separator and separatorView are typed as plain View, so a view of any class with those ids
   * passes the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorView;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableView tableView;

  private FragmentGradebookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView, @NonNull TextView empty,
      @NonNull EmptyGradebookLayoutBinding emptyViewLayout,
      @NonNull RelativeLayout fragmentContainer, @NonNull RelativeLayout linearLayoutEmpty,
      @NonNull RecyclerView recyclerViewCategories, @NonNull View separator,
      @NonNull View separatorView, @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TableView tableView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.empty = empty;
    this.emptyViewLayout = emptyViewLayout;
    this.fragmentContainer = fragmentContainer;
    this.linearLayoutEmpty = linearLayoutEmpty;
    this.recyclerViewCategories = recyclerViewCategories;
    this.separator = separator;
    this.separatorView = separatorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGradebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentGradebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching afterwards keeps root as the layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_gradebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGradebookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every id is present.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      // Found as a plain View, then handed to EmptyGradebookLayoutBinding.bind once it is known to
      // be non-null.
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyGradebookLayoutBinding binding_emptyViewLayout = EmptyGradebookLayoutBinding.bind(emptyViewLayout);

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmpty;
      RelativeLayout linearLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all nine id lookups succeeded.
      id = R.id.tableView;
      TableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The root is cast again for the root field, so getRoot() and containerView return the same
      // object.
      return new FragmentGradebookBinding((RelativeLayout) rootView, containerView, empty,
          binding_emptyViewLayout, fragmentContainer, linearLayoutEmpty, recyclerViewCategories,
          separator, separatorView, swipeRefreshLayout, tableView);
    }
    // Reached only by a break; id holds the failing id, for example tableView if that view is
    // absent, and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
