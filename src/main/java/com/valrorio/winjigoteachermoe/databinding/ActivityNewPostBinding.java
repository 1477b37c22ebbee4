/*
 * Binds the activity_new_post layout, rooted at a CoordinatorLayout, to typed fields for the post
 * text input, the circular profile image, the post button and the toolbar. Both inflate overloads
 * finish in bind. bind resolves the four children by id and either returns a complete binding or
 * throws, naming the first missing one.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewPostBinding implements ViewBinding {
  /**
   * Same object as containerView. getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final EditText editTextPost;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final Button postButton;

  @NonNull
  public final Toolbar toolbar1;

  private ActivityNewPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerView, @NonNull EditText editTextPost,
      @NonNull CircleImageView imageViewProfile, @NonNull Button postButton,
      @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.editTextPost = editTextPost;
    this.imageViewProfile = imageViewProfile;
    this.postButton = postButton;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and can go straight
    // to bind.
    View root = inflater.inflate(R.layout.activity_new_post, parent, false);
    // This branch needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing child is reported.
      CoordinatorLayout containerView = (CoordinatorLayout) rootView;

      id = R.id.editTextPost;
      EditText editTextPost = ViewBindings.findChildViewById(rootView, id);
      if (editTextPost == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      // The found view must be a CircleImageView at runtime, because the generic result is cast on
      // assignment and a different type throws ClassCastException.
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.post_button;
      Button postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      return new ActivityNewPostBinding((CoordinatorLayout) rootView, containerView, editTextPost,
          imageViewProfile, postButton, toolbar1);
    }
    // If only post_button is missing, id holds R.id.post_button at the break, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
