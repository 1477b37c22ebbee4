/*
 * Attaches a notification row's container, message, time and round picture views to a
 * NotificationsAdapter.ViewHolder and detaches them on unbind. It implements Unbinder itself, so
 * no parent binding is involved.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.ViewHolder target;

  public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required, so item_notification must provide all four ids with these view types
    // or binding fails.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNotifications, "field 'containerView'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.textViewNotificationMsg, "field 'tvMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.textViewNotificationTime, "field 'tvTime'", TextView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.imageViewNotification, "field 'ivNotification'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.ViewHolder target = this.target;
    // Nulling target here makes any second unbind throw an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.tvMessage = null;
    target.tvTime = null;
    target.ivNotification = null;
  }
}
