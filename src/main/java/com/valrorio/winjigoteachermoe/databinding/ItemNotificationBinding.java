/*
 * Binds the item_notification layout, whose RelativeLayout root holds an image and two text views
 * for a message and a time, to final fields. inflate creates the views and passes the root to
 * bind. bind looks up the three children by ID in a fixed order. The root is stored twice, as
 * rootView and as relativeLayoutNotifications. The first child that cannot be found makes bind
 * throw a NullPointerException naming its resource.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageViewNotification;

  @NonNull
  public final RelativeLayout relativeLayoutNotifications;

  @NonNull
  public final TextView textViewNotificationMsg;

  @NonNull
  public final TextView textViewNotificationTime;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageViewNotification,
      @NonNull RelativeLayout relativeLayoutNotifications,
      @NonNull TextView textViewNotificationMsg, @NonNull TextView textViewNotificationTime) {
    this.rootView = rootView;
    this.imageViewNotification = imageViewNotification;
    this.relativeLayoutNotifications = relativeLayoutNotifications;
    this.textViewNotificationMsg = textViewNotificationMsg;
    this.textViewNotificationTime = textViewNotificationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below handles that, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first; if it is absent, id names it and neither text view is
      // searched.
      id = R.id.imageViewNotification;
      CircleImageView imageViewNotification = ViewBindings.findChildViewById(rootView, R.id.imageViewNotification);
      if (imageViewNotification == null) {
        break missingId;
      }

      // The root itself is the relativeLayoutNotifications view, so it needs no lookup; the cast
      // sits between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // only after imageViewNotification is found.
      RelativeLayout relativeLayoutNotifications = (RelativeLayout) rootView;

      id = R.id.textViewNotificationMsg;
      TextView textViewNotificationMsg = ViewBindings.findChildViewById(rootView, R.id.textViewNotificationMsg);
      if (textViewNotificationMsg == null) {
        break missingId;
      }

      id = R.id.textViewNotificationTime;
      TextView textViewNotificationTime = ViewBindings.findChildViewById(rootView, R.id.textViewNotificationTime);
      if (textViewNotificationTime == null) {
        break missingId;
      }

      return new ItemNotificationBinding((RelativeLayout) rootView, imageViewNotification,
          relativeLayoutNotifications, textViewNotificationMsg, textViewNotificationTime);
    }
    // Reached only by break, with id holding the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
