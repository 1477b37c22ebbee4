/*
 * Connects a NotificationsFragment to its four layout views by looking each up as a required view
 * of the expected type. unbind nulls those fields once; a second call throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the check that stops a second unbind.
   */
  private NotificationsFragment target;

  /**
   * Each lookup throws if its view is missing or has another type. No listeners are attached here,
   * so unbind only has fields to clear.
   */
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.notificationsContainer, "field 'containerView'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerNotifications, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.listNotifications, "field 'rvNotifications'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // Clearing target first marks the binding as done, even though nulling the fields below cannot
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.refreshLayout = null;
    target.rvNotifications = null;
    target.containerEmpty = null;
  }
}
