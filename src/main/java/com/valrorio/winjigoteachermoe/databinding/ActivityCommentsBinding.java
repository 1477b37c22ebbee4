/*
 * Gives typed access to the comments screen. A CoordinatorLayout root, also exposed as
 * commentsContainer, holds an app bar, a toolbar, a swipe-refresh list of comments, an empty-state
 * text, and a write row with an edit text and a button. inflate creates the view tree, and bind
 * resolves eight required children in order, throwing a NullPointerException that names the first
 * one absent.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final EditText commentEdittext;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout commentsContainer;

  @NonNull
  public final RecyclerView listComments;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSpaces;

  @NonNull
  public final TextView textViewEmptySpaces;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout writeCommentLayout;

  private ActivityCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button commentButton,
      @NonNull EditText commentEdittext, @NonNull CoordinatorLayout commentsContainer,
      @NonNull RecyclerView listComments, @NonNull SwipeRefreshLayout swipeContainerSpaces,
      @NonNull TextView textViewEmptySpaces, @NonNull Toolbar toolbar,
      @NonNull LinearLayout writeCommentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commentButton = commentButton;
    this.commentEdittext = commentEdittext;
    this.commentsContainer = commentsContainer;
    this.listComments = listComments;
    this.swipeContainerSpaces = swipeContainerSpaces;
    this.textViewEmptySpaces = textViewEmptySpaces;
    this.toolbar = toolbar;
    this.writeCommentLayout = writeCommentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; if attachToParent is true, addView does it, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id searched,
    // so the error path needs no per-view message.
    missingId: {
      // Lookups run in field order, which decides what is reported: with both comment_button and
      // toolbar absent, only comment_button is named.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.comment_button;
      Button commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      // Not searched, because findChildViewById covers only descendants of rootView, so the root
      // is cast directly.
      CoordinatorLayout commentsContainer = (CoordinatorLayout) rootView;

      id = R.id.listComments;
      RecyclerView listComments = ViewBindings.findChildViewById(rootView, id);
      if (listComments == null) {
        break missingId;
      }

      id = R.id.swipeContainerSpaces;
      SwipeRefreshLayout swipeContainerSpaces = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerSpaces == null) {
        break missingId;
      }

      id = R.id.textViewEmptySpaces;
      TextView textViewEmptySpaces = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptySpaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.write_comment_layout;
      // write_comment_layout is checked last, so a layout missing only this row fails after all
      // earlier views are found.
      LinearLayout writeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which matches the @NonNull fields.
      return new ActivityCommentsBinding((CoordinatorLayout) rootView, appBar, commentButton,
          commentEdittext, commentsContainer, listComments, swipeContainerSpaces,
          textViewEmptySpaces, toolbar, writeCommentLayout);
    }
    // getResourceName expands the numeric id into its full resource name, so the message reads as
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
