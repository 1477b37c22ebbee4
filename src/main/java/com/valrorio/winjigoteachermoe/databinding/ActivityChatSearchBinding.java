/*
 * Exposes the chat search screen's views as typed fields. The RelativeLayout root, which is also
 * membersContainer, holds an app bar, a toolbar, a spinner, a swipe-refresh container, a recycler
 * and an empty-state text. inflate builds the tree, and bind checks six required children in
 * order, throwing a NullPointerException that names the first missing one.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivityChatSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same instance as rootView, so callers can use either.
   */
  @NonNull
  public final RelativeLayout membersContainer;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final SwipeRefreshLayout swipeContainer1;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChatSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout membersContainer,
      @NonNull RecyclerView recyclerView1, @NonNull Spinner spinner1,
      @NonNull SwipeRefreshLayout swipeContainer1, @NonNull TextView textViewEmpty,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.membersContainer = membersContainer;
    this.recyclerView1 = recyclerView1;
    this.spinner1 = spinner1;
    this.swipeContainer1 = swipeContainer1;
    this.textViewEmpty = textViewEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params; addView then attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out reports that exact id. For
    // example, with app_bar present but recyclerView1 missing, the message names recyclerView1,
    // and the spinner, swipe container, empty text and toolbar are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is not among the descendants that
      // findChildViewById searches.
      RelativeLayout membersContainer = (RelativeLayout) rootView;

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.swipeContainer1;
      SwipeRefreshLayout swipeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer1 == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last, so a layout lacking only the toolbar still fails after every
      // other lookup succeeds.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChatSearchBinding((RelativeLayout) rootView, appBar, membersContainer,
          recyclerView1, spinner1, swipeContainer1, textViewEmpty, toolbar);
    }
    // getResourceName gives the full package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
