/*
 * Wires AnnouncementsFragment's four bound view fields to views found by id in the inflated
 * layout, and clears them on unbind.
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

public class AnnouncementsFragment_ViewBinding implements Unbinder {
    private AnnouncementsFragment target;

    public AnnouncementsFragment_ViewBinding(AnnouncementsFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to be present with the given type. The quoted string names
        // the field in the error raised when it is not.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.announcementsContainer, "field 'containerView'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerAnnouncements, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rvAnnouncements = Utils.findRequiredViewAsType(source, R.id.listAnnouncements, "field 'rvAnnouncements'", RecyclerView.class);
        target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AnnouncementsFragment target = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind stops at the check above
        // instead of touching the fragment.
        this.target = null;

        target.containerView = null;
        target.refreshLayout = null;
        target.rvAnnouncements = null;
        target.containerEmpty = null;
    }
}
