/*
 * Binds the list_item_chat_message layout: a LinearLayout root, also exposed as
 * layoutChatMessageContainer, holding a RelativeLayout and three TextViews. inflate passes the new
 * root to bind. bind first casts the root, then looks up layout_message_content_container,
 * text_image_message, text_message_author and text_message_info in that order, and throws a
 * NullPointerException naming the first missing ID. The resource IDs use underscores while the
 * fields use camel case, so searching for a field name will not find its ID.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ListItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root LinearLayout, not a child.
   */
  @NonNull
  public final LinearLayout layoutChatMessageContainer;

  /**
   * Found under layout_message_content_container. The three TextViews are also searched from
   * rootView, so the code does not require them to sit inside this layout.
   */
  @NonNull
  public final RelativeLayout layoutMessageContentContainer;

  @NonNull
  public final TextView textImageMessage;

  @NonNull
  public final TextView textMessageAuthor;

  @NonNull
  public final TextView textMessageInfo;

  private ListItemChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChatMessageContainer,
      @NonNull RelativeLayout layoutMessageContentContainer, @NonNull TextView textImageMessage,
      @NonNull TextView textMessageAuthor, @NonNull TextView textMessageInfo) {
    this.rootView = rootView;
    this.layoutChatMessageContainer = layoutChatMessageContainer;
    this.layoutMessageContentContainer = layoutMessageContentContainer;
    this.textImageMessage = textImageMessage;
    this.textMessageAuthor = textMessageAuthor;
    this.textMessageInfo = textMessageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Assigned by cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout layoutChatMessageContainer = (LinearLayout) rootView;

      id = R.id.layout_message_content_container;
      // The result is cast to RelativeLayout on assignment, so a view with this ID of another
      // class throws ClassCastException rather than being reported as missing.
      RelativeLayout layoutMessageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContentContainer == null) {
        break missingId;
      }

      id = R.id.text_image_message;
      TextView textImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (textImageMessage == null) {
        break missingId;
      }

      id = R.id.text_message_author;
      TextView textMessageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textMessageAuthor == null) {
        break missingId;
      }

      id = R.id.text_message_info;
      TextView textMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMessageInfo == null) {
        break missingId;
      }

      return new ListItemChatMessageBinding((LinearLayout) rootView, layoutChatMessageContainer,
          layoutMessageContentContainer, textImageMessage, textMessageAuthor, textMessageInfo);
    }
    // For example, if the container and text_image_message are found but text_message_author is
    // not, id holds R.id.text_message_author, and text_message_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
