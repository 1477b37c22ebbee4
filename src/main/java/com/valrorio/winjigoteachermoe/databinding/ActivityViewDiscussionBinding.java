/*
 * Gives typed access to the discussion screen: an app bar and toolbar, a swipe-to-refresh comment
 * list with an empty-state text, and a comment row with a profile image, a text field and a
 * comment button. inflate builds the activity_view_discussion tree and hands it to bind, which
 * looks up nine child ids one after another and stops at the first absent one. The root
 * CoordinatorLayout is kept twice, as rootView and as commentsContainer.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewDiscussionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton commentButton;

  @NonNull
  public final EditText commentEdittext;

  /**
   * Holds the same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final CoordinatorLayout commentsContainer;

  @NonNull
  public final CircleImageView imageViewProfile;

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

  /**
   * Only bind calls this, and only after every child lookup has returned a view.
   */
  private ActivityViewDiscussionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton commentButton,
      @NonNull EditText commentEdittext, @NonNull CoordinatorLayout commentsContainer,
      @NonNull CircleImageView imageViewProfile, @NonNull RecyclerView listComments,
      @NonNull SwipeRefreshLayout swipeContainerSpaces, @NonNull TextView textViewEmptySpaces,
      @NonNull Toolbar toolbar, @NonNull LinearLayout writeCommentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commentButton = commentButton;
    this.commentEdittext = commentEdittext;
    this.commentsContainer = commentsContainer;
    this.imageViewProfile = imageViewProfile;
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
  public static ActivityViewDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_view_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDiscussionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; on the first null, id holds that view's id and control jumps
    // past the block to the exception.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.comment_button;
      ImageButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      // The root is reused here, so this needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout commentsContainer = (CoordinatorLayout) rootView;

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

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
      LinearLayout writeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentLayout == null) {
        break missingId;
      }

      return new ActivityViewDiscussionBinding((CoordinatorLayout) rootView, appBar, commentButton,
          commentEdittext, commentsContainer, imageViewProfile, listComments, swipeContainerSpaces,
          textViewEmptySpaces, toolbar, writeCommentLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need not declare
    // or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
