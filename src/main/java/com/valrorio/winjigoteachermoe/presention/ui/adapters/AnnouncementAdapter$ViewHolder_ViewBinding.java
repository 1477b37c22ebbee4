/*
 * Wires the five views of an announcement row (container, message, sender, time and icon) into the
 * holder's fields on construction and sets them to null on unbind. Each lookup uses
 * findRequiredViewAsType, so a layout that lacks one of these ids, or gives it another type, makes
 * binding throw rather than leave a null field.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AnnouncementAdapter.ViewHolder target;

    public AnnouncementAdapter$ViewHolder_ViewBinding(AnnouncementAdapter.ViewHolder target, View source) {
        this.target = target;
        target.containerView = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNotifications, "field 'containerView'", RelativeLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.textViewNotificationMsg, "field 'tvMessage'", TextView.class);
        target.tvSender = Utils.findRequiredViewAsType(source, R.id.textViewNotificationSender, "field 'tvSender'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.textViewNotificationTime, "field 'tvTime'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewNotification, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnnouncementAdapter.ViewHolder target = this.target;
        // Guards against a second unbind; the target reference is dropped before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.tvMessage = null;
        target.tvSender = null;
        target.tvTime = null;

        target.imageView = null;
    }
}
