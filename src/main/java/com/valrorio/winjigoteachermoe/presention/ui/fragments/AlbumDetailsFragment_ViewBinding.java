/*
 * Wires AlbumDetailsFragment's four bound view fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AlbumDetailsFragment_ViewBinding implements Unbinder {
    private AlbumDetailsFragment target;

    public AlbumDetailsFragment_ViewBinding(AlbumDetailsFragment target, View source) {
        this.target = target;

        // Each view must exist in source with the stated type. The quoted field name is what
        // appears in the error raised when it does not.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerPhoto, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        AlbumDetailsFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, which makes any later
        // unbind call fail fast.
        this.target = null;

        target.containerView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyMessage = null;
    }
}
