/*
 * Holds typed references to the chat screen's views: a FrameLayout root wrapping an action bar, a
 * chat list, a reply preview, a message input row, a divider, a search view and a coordinator
 * container. inflate creates the tree from the chat layout, and bind resolves eight required
 * children in a fixed order. It fails with a NullPointerException that names the first one not
 * found. The root is exposed twice: as rootView through getRoot, and as the public field root.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyChatActionBar;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyChatView;
import com.valrorio.winjigoteachermoe.presention.ui.custom.chat.MyMessageInput;

import materialsearchview.MaterialSearchView;

import sdk.chat.ui.views.ReplyView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyChatActionBar chatActionBar;

  @NonNull
  public final MyChatView chatView;

  @NonNull
  public final View divider;

  @NonNull
  public final MyMessageInput input;

  @NonNull
  public final LinearLayout messageInputLinearLayout;

  @NonNull
  public final ReplyView replyView;

  /**
   * Same instance as rootView, exposed publicly.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final CoordinatorLayout viewContainer;

  private ActivityChatBinding(@NonNull FrameLayout rootView,
      @NonNull MyChatActionBar chatActionBar, @NonNull MyChatView chatView, @NonNull View divider,
      @NonNull MyMessageInput input, @NonNull LinearLayout messageInputLinearLayout,
      @NonNull ReplyView replyView, @NonNull FrameLayout root,
      @NonNull MaterialSearchView searchView, @NonNull CoordinatorLayout viewContainer) {
    this.rootView = rootView;
    this.chatActionBar = chatActionBar;
    this.chatView = chatView;
    this.divider = divider;
    this.input = input;
    this.messageInputLinearLayout = messageInputLinearLayout;
    this.replyView = replyView;
    this.root = root;
    this.searchView = searchView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added explicitly, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched.
    missingId: {
      // Lookups run in this order, which decides which id is reported: if both input and
      // searchView are absent, the message names input.
      id = R.id.chatActionBar;
      MyChatActionBar chatActionBar = ViewBindings.findChildViewById(rootView, id);
      if (chatActionBar == null) {
        break missingId;
      }

      id = R.id.chatView;
      MyChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input;
      MyMessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.messageInputLinearLayout;
      LinearLayout messageInputLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLinearLayout == null) {
        break missingId;
      }

      id = R.id.replyView;
      ReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      // root is not searched for, because findChildViewById looks only at descendants and root is
      // rootView itself.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.searchView;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      CoordinatorLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which matches the @NonNull fields.
      return new ActivityChatBinding((FrameLayout) rootView, chatActionBar, chatView, divider,
          input, messageInputLinearLayout, replyView, root, searchView, viewContainer);
    }
    // Converts the numeric id into its resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
