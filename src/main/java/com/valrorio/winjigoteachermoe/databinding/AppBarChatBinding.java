/*
 * Gives typed access to the chat app bar, whose AppBarLayout root contains a toolbar, a circular
 * image, title and subtitle texts, a search icon and a team container with its own image. inflate
 * builds the app_bar_chat tree and hands it to bind, which casts the root, then looks up seven
 * child ids in order and throws a NullPointerException naming the first that is absent.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppBarChatBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The root itself, so this field and getRoot() return the same instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final LinearLayout teamLinearContainer;

  @NonNull
  public final ImageView teamsImg;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as appBarLayout.
   */
  private AppBarChatBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CircleImageView imageView, @NonNull ImageView searchImageView,
      @NonNull TextView subtitleTextView, @NonNull LinearLayout teamLinearContainer,
      @NonNull ImageView teamsImg, @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.searchImageView = searchImageView;
    this.subtitleTextView = subtitleTextView;
    this.teamLinearContainer = teamLinearContainer;
    this.teamsImg = teamsImg;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result leaves the failing id in place for the message
    // after the block.
    missingId: {
      // The root is cast before any lookup and not null-checked; a root that is not an
      // AppBarLayout throws ClassCastException here instead of the missing-view exception.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.team_linear_container;
      LinearLayout teamLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamLinearContainer == null) {
        break missingId;
      }

      id = R.id.teamsImg;
      ImageView teamsImg = ViewBindings.findChildViewById(rootView, id);
      if (teamsImg == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child has been found by this point; the root is cast again for rootView.
      return new AppBarChatBinding((AppBarLayout) rootView, appBarLayout, imageView, searchImageView,
          subtitleTextView, teamLinearContainer, teamsImg, titleTextView, toolbar);
    }
    // Turns the failing id into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
