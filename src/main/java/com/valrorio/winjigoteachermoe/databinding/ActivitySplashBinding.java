/*
 * Gives typed access to the splash layout, whose root is a RelativeLayout holding two images and a
 * progress bar. The inflate overloads create R.layout.activity_splash and pass its root to bind.
 * bind looks up the three children in a fixed order and builds the binding only if all are found;
 * otherwise it throws an exception naming the first missing id. containerView is the root itself,
 * not a separate child.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar2;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout params, and attachment is done
    // separately. This keeps the value passed to bind the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast first, before any id is recorded. A root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view message.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.imageView2;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // there is none, which triggers the break.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, containerView, imageView2,
          imageView3, progressBar2);
    }
    // id still holds the last id tried, which is the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
