/*
 * Connects SpaceInfoFragment's fields and click handlers to the views inside a given source view.
 * The constructor finds each view by id and fails if one is missing or has the wrong type. It
 * keeps the member-count and join views so that unbind can remove their listeners. unbind nulls
 * every bound field and may be called only once.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SpaceInfoFragment_ViewBinding implements Unbinder {
    private SpaceInfoFragment target;

    private View countView;
    private View joinView;

    public SpaceInfoFragment_ViewBinding(final SpaceInfoFragment target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerInfo, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.space_name, "field 'name'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.space_type, "field 'type'", TextView.class);
        // One lookup serves both the count field and its click handler, so a failure message names
        // both.
        View view = Utils.findRequiredView(source, R.id.space_members_count, "field 'count' and method 'onMemberClick'");
        target.count = Utils.castView(view, R.id.space_members_count, "field 'count'", TextView.class);
        countView = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling onMemberClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMemberClick();
            }
        });
        target.description = Utils.findRequiredViewAsType(source, R.id.space_description, "field 'description'", TextView.class);
        // Reuses the view variable for the join control, which is bound as a field and also
        // handles clicks.
        view = Utils.findRequiredView(source, R.id.textViewSpaceJoin, "field 'textViewSpaceJoin' and method 'onClickSpaceJoin'");
        target.textViewSpaceJoin = Utils.castView(view, R.id.textViewSpaceJoin, "field 'textViewSpaceJoin'", TextView.class);
        joinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSpaceJoin();
            }
        });
        target.coverImageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'coverImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpaceInfoFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.refreshLayout = null;
        target.name = null;
        target.type = null;
        target.count = null;
        target.description = null;
        target.textViewSpaceJoin = null;
        target.coverImageView = null;


        // Removing the listeners stops the views from holding a reference to the fragment after
        // unbinding.
        countView.setOnClickListener(null);
        countView = null;
        joinView.setOnClickListener(null);
        joinView = null;
    }
}
