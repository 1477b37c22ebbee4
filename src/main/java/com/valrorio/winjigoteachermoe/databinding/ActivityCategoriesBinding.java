/*
 * Wraps the inflated categories screen as typed fields: a CoordinatorLayout root holding an
 * expandable list, an empty-state text and a toolbar. inflate builds the view tree and passes it
 * to bind, which finds each required child and throws if one is absent.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.NonScrollExpandableListView;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since the root itself serves as the container.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final NonScrollExpandableListView expandableListView;

  @NonNull
  public final TextView textViewEmptyCategories;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView,
      @NonNull NonScrollExpandableListView expandableListView,
      @NonNull TextView textViewEmptyCategories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.expandableListView = expandableListView;
    this.textViewEmptyCategories = textViewEmptyCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params and addView does the
    // attaching; passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, with the list present but textViewEmptyCategories absent, the message names
    // textViewEmptyCategories and toolbar is never checked.
    missingId: {
      // findChildViewById searches only the root's descendants, so the root is cast rather than
      // looked up.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.expandableListView;
      NonScrollExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.textViewEmptyCategories;
      TextView textViewEmptyCategories = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCategoriesBinding((CoordinatorLayout) rootView, containerView,
          expandableListView, textViewEmptyCategories, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
