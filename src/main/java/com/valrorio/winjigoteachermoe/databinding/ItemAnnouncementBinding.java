/*
 * View binding for an announcement item: a RelativeLayout root holding a notification icon and
 * three text views for the message, sender and time. bind resolves the icon, reuses the root as
 * relativeLayoutNotifications, then resolves the three text views. It throws, naming the first id
 * it fails to find.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrorio.winjigoteachermoe.R;

public final class ItemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final RelativeLayout relativeLayoutNotifications;

  @NonNull
  public final TextView textViewNotificationMsg;

  @NonNull
  public final TextView textViewNotificationSender;

  @NonNull
  public final TextView textViewNotificationTime;

  private ItemAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewNotification,
      @NonNull RelativeLayout relativeLayoutNotifications,
      @NonNull TextView textViewNotificationMsg, @NonNull TextView textViewNotificationSender,
      @NonNull TextView textViewNotificationTime) {
    this.rootView = rootView;
    this.imageViewNotification = imageViewNotification;
    this.relativeLayoutNotifications = relativeLayoutNotifications;
    this.textViewNotificationMsg = textViewNotificationMsg;
    this.textViewNotificationSender = textViewNotificationSender;
    this.textViewNotificationTime = textViewNotificationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still supplies layout params, and
    // addView does the attaching when it is requested.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is overwritten before every lookup. Whatever it holds when a break occurs
      // is the id reported below.
      id = R.id.imageViewNotification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      // The root doubles as relativeLayoutNotifications, so no lookup or id update happens for it
      // and it cannot trigger the error path. getRoot and this field return the same view.
      RelativeLayout relativeLayoutNotifications = (RelativeLayout) rootView;

      id = R.id.textViewNotificationMsg;
      TextView textViewNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationMsg == null) {
        break missingId;
      }

      id = R.id.textViewNotificationSender;
      TextView textViewNotificationSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationSender == null) {
        break missingId;
      }

      id = R.id.textViewNotificationTime;
      TextView textViewNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationTime == null) {
        break missingId;
      }

      // The root is cast twice, here and above. A root that is not a RelativeLayout would already
      // have failed at the earlier cast.
      return new ItemAnnouncementBinding((RelativeLayout) rootView, imageViewNotification,
          relativeLayoutNotifications, textViewNotificationMsg, textViewNotificationSender,
          textViewNotificationTime);
    }
    // getResourceName is called only on failure. For an id that is not a resource, it would throw
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
