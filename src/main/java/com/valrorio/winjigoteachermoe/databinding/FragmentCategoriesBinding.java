/*
 * Gives typed access to the fragment_categories layout: a recycler view, a swipe-to-refresh
 * container and an empty-state text, all inside a CoordinatorLayout root. Both inflate overloads
 * end in bind, which casts the root, looks up the three children by ID in a fixed order and builds
 * the binding through the private constructor. A missing child stops construction with a
 * NullPointerException that names the resource, so an instance always has every field set.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final RecyclerView gradeCategoriesRecyclerviewCategories;

  /**
   * Here R.id.refreshLayout is a SwipeRefreshLayout. FragmentCategoryBinding reads the same ID as
   * a ScrollView, so the type depends on which layout was inflated.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewEmptyCategories;

  private FragmentCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView,
      @NonNull RecyclerView gradeCategoriesRecyclerviewCategories,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textViewEmptyCategories) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.gradeCategoriesRecyclerviewCategories = gradeCategoriesRecyclerviewCategories;
    this.refreshLayout = refreshLayout;
    this.textViewEmptyCategories = textViewEmptyCategories;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the caller attaches
    // the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    // parent is dereferenced only in this branch, so null is accepted just when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. If the root is not a CoordinatorLayout, this throws
      // ClassCastException rather than the missing-ID error.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.grade_categories_recyclerview_categories;
      RecyclerView gradeCategoriesRecyclerviewCategories = ViewBindings.findChildViewById(rootView, id);
      if (gradeCategoriesRecyclerviewCategories == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewEmptyCategories;
      TextView textViewEmptyCategories = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyCategories == null) {
        break missingId;
      }

      return new FragmentCategoriesBinding((CoordinatorLayout) rootView, containerView,
          gradeCategoriesRecyclerviewCategories, refreshLayout, textViewEmptyCategories);
    }
    // getResourceName returns the full package:type/name form. For example, a missing empty-state
    // text gives a message ending in id/textViewEmptyCategories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
