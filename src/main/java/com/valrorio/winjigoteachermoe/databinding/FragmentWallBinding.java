/*
 * Binds the fragment_wall layout, a LinearLayout root that holds an included empty-state layout, a
 * CircleImageView, a LinearLayout row, a RecyclerView and an OnlyVerticalSwipeRefreshLayout. The
 * included layout is not exposed as a plain view. It is wrapped in its own
 * EmptyBehaviourLayoutBinding, so callers reach its children through that nested binding. inflate
 * creates the tree and calls bind, which checks five ids in order and throws a
 * NullPointerException naming the first one that has no view.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout under a second name; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout containerView;

  /**
   * Binding for the view with id empty_view_layout, built by EmptyBehaviourLayoutBinding.bind on
   * that view.
   */
  @NonNull
  public final EmptyBehaviourLayoutBinding emptyViewLayout;

  @NonNull
  public final CircleImageView imageDialogIcon;

  @NonNull
  public final LinearLayout linAddNewPost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  private FragmentWallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull EmptyBehaviourLayoutBinding emptyViewLayout,
      @NonNull CircleImageView imageDialogIcon, @NonNull LinearLayout linAddNewPost,
      @NonNull RecyclerView recyclerView,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.emptyViewLayout = emptyViewLayout;
    this.imageDialogIcon = imageDialogIcon;
    this.linAddNewPost = linAddNewPost;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout containerView = (LinearLayout) rootView;

      // The included layout is found by the id given to it here, then handed to its own binding's
      // bind. Any exception that call raises propagates out before the later ids are checked.
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      EmptyBehaviourLayoutBinding binding_emptyViewLayout;
      if (emptyViewLayout != null) {
        binding_emptyViewLayout = EmptyBehaviourLayoutBinding.bind(emptyViewLayout);
      }
      else {
        break missingId;
      }

      id = R.id.image_dialog_icon;
      CircleImageView imageDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogIcon == null) {
        break missingId;
      }

      id = R.id.linAddNewPost;
      LinearLayout linAddNewPost = ViewBindings.findChildViewById(rootView, id);
      if (linAddNewPost == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Unlike FragmentTeamsFilesBinding, this swipe layout is a child found by id, not the root.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentWallBinding((LinearLayout) rootView, containerView,
          binding_emptyViewLayout, imageDialogIcon, linAddNewPost, recyclerView,
          swipeRefreshLayout);
    }
    // For example, a layout lacking recycler_view gets past the first three checks and reports the
    // resource name of R.id.recycler_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
