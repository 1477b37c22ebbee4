/*
 * Binds the view_message_input layout, which is inflated straight into a caller-supplied parent,
 * and exposes its two image buttons, two spacers and the rich-text message field. There is no
 * parent-less inflate here: the parent itself becomes the root, and bind searches it for the five
 * children.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;
import com.onegravity.rteditor.RTEditText;

public final class ViewMessageInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final Space attachmentButtonSpace;

  @NonNull
  public final RTEditText messageInput;

  @NonNull
  public final ImageButton messageSendButton;

  @NonNull
  public final Space sendButtonSpace;

  private ViewMessageInputBinding(@NonNull View rootView, @NonNull ImageButton attachmentButton,
      @NonNull Space attachmentButtonSpace, @NonNull RTEditText messageInput,
      @NonNull ImageButton messageSendButton, @NonNull Space sendButtonSpace) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.attachmentButtonSpace = attachmentButtonSpace;
    this.messageInput = messageInput;
    this.messageSendButton = messageSendButton;
    this.sendButtonSpace = sendButtonSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then serves as the
    // binding's root. A null parent stops here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind receives parent
    // rather than a separate inflated view.
    inflater.inflate(R.layout.view_message_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order attachment button, attachment spacer, message input, send
    // button, send spacer. The first one not found is the id named in the exception.
    missingId: {
      id = R.id.attachmentButton;
      ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.attachmentButtonSpace;
      Space attachmentButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButtonSpace == null) {
        break missingId;
      }

      id = R.id.messageInput;
      RTEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageSendButton;
      ImageButton messageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButton == null) {
        break missingId;
      }

      id = R.id.sendButtonSpace;
      Space sendButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonSpace == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, since it is whatever parent the layout was
      // inflated into.
      return new ViewMessageInputBinding(rootView, attachmentButton, attachmentButtonSpace,
          messageInput, messageSendButton, sendButtonSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
