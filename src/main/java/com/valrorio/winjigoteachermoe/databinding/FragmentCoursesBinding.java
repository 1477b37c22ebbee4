/*
 * Binds fragment_courses: a bar with a label and a radio group holding grid and list buttons, and
 * a recycler view inside a swipe-to-refresh container, all under a CoordinatorLayout root. inflate
 * creates the tree and passes its root to bind, which casts it and resolves seven children by ID
 * in a fixed order before calling the private constructor. The first child not found ends bind
 * with a NullPointerException that names its ID, so each field of an instance is non-null and
 * fixed.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root view itself, the same object as rootView, rather than a child.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final LinearLayout linearLayoutBar;

  /**
   * Both radio buttons are found by ID from the root, not through radioGroup1. bind does not check
   * that they sit inside that group.
   */
  @NonNull
  public final RadioButton radioButtonGrid;

  @NonNull
  public final RadioButton radioButtonList;

  /**
   * bind looks up the group after its two buttons, so if the buttons and the group are all
   * missing, the error names radioButtonGrid.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RecyclerView recyclerViewMyCourses;

  /**
   * This ID is also used in FragmentCategoriesBinding as a SwipeRefreshLayout and in
   * FragmentCategoryBinding as a ScrollView. Here it must be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewCoursesType;

  private FragmentCoursesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull LinearLayout linearLayoutBar,
      @NonNull RadioButton radioButtonGrid, @NonNull RadioButton radioButtonList,
      @NonNull RadioGroup radioGroup1, @NonNull RecyclerView recyclerViewMyCourses,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textViewCoursesType) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.linearLayoutBar = linearLayoutBar;
    this.radioButtonGrid = radioButtonGrid;
    this.radioButtonList = radioButtonList;
    this.radioGroup1 = radioGroup1;
    this.recyclerViewMyCourses = recyclerViewMyCourses;
    this.refreshLayout = refreshLayout;
    this.textViewCoursesType = textViewCoursesType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, where it names the child that
    // was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any ID is checked.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.linearLayoutBar;
      LinearLayout linearLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBar == null) {
        break missingId;
      }

      id = R.id.radioButtonGrid;
      RadioButton radioButtonGrid = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGrid == null) {
        break missingId;
      }

      id = R.id.radioButtonList;
      RadioButton radioButtonList = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonList == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyCourses;
      RecyclerView recyclerViewMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyCourses == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewCoursesType;
      TextView textViewCoursesType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoursesType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast a second time to fill
      // rootView with the same reference as containerView.
      return new FragmentCoursesBinding((CoordinatorLayout) rootView, containerView,
          linearLayoutBar, radioButtonGrid, radioButtonList, radioGroup1, recyclerViewMyCourses,
          refreshLayout, textViewCoursesType);
    }
    // For example, if recyclerViewMyCourses is absent, id holds its resource ID and the message
    // ends in id/recyclerViewMyCourses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
