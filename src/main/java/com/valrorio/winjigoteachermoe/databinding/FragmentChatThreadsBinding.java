/*
 * Binds fragment_chat_threads, a CoordinatorLayout root holding one required progress bar. inflate
 * creates the tree and hands its root to bind, which casts it, finds the progress bar by ID and
 * builds the binding. If the progress bar is missing, a NullPointerException names its ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class FragmentChatThreadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root CoordinatorLayout itself, the same reference returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout messagingContainer;

  @NonNull
  public final ProgressBar progressDialogs;

  private FragmentChatThreadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout messagingContainer, @NonNull ProgressBar progressDialogs) {
    this.rootView = rootView;
    this.messagingContainer = messagingContainer;
    this.progressDialogs = progressDialogs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_chat_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatThreadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root throws ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout messagingContainer = (CoordinatorLayout) rootView;

      // This is the only required child lookup, so the only ID the error can report is
      // progress_dialogs.
      id = R.id.progress_dialogs;
      ProgressBar progressDialogs = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogs == null) {
        break missingId;
      }

      return new FragmentChatThreadsBinding((CoordinatorLayout) rootView, messagingContainer,
          progressDialogs);
    }
    // id still holds R.id.progress_dialogs, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
