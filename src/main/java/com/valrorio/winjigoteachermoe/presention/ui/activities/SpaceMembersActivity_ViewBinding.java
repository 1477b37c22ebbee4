/*
 * Links the five view fields of SpaceMembersActivity to views looked up by id, and sets them back
 * to null on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument constructor searches any given root. Each lookup must succeed before the activity's
 * own code reads these fields.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SpaceMembersActivity_ViewBinding implements Unbinder {
    private SpaceMembersActivity target;

    public SpaceMembersActivity_ViewBinding(SpaceMembersActivity target) {
        // The decor view is the window's root, so every view in the inflated layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public SpaceMembersActivity_ViewBinding(SpaceMembersActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message raised when a view is missing or
        // has the wrong type.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMembers, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewMembers, "field 'recyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyMembers, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        SpaceMembersActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.toolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvEmpty = null;
    }
}
