/*
 * Binds seven view fields of the announcement details activity to views in its layout and nulls
 * each of them again on unbind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AnnouncementDetailsActivity_ViewBinding implements Unbinder {
    private AnnouncementDetailsActivity target;

    public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target, View source) {
        this.target = target;

        // The toolbar field is bound to R.id.toolbar1, matching the activity's @BindView. As with
        // every call here, findRequiredViewAsType fails with an exception naming the field if the
        // id is missing or its view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar'", Toolbar.class);
        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'tvDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
        target.wvDesc = Utils.findRequiredViewAsType(source, R.id.webViewDesc, "field 'wvDesc'", WebView.class);
        target.recyclerViewAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttachments, "field 'recyclerViewAttachments'", RecyclerView.class);
        target.ownerTextView = Utils.findRequiredViewAsType(source,R.id.textViewSender,"field 'ownerTextView'",TextView.class);

    }

    @Override
    public void unbind() {
        AnnouncementDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields of an activity that
        // has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are cleared, so the binding counts as cleared
        // even if a later step fails.
        this.target = null;

        target.toolbar = null;
        target.containerView = null;
        target.tvDate = null;
        target.tvTitle = null;
        target.wvDesc = null;
        target.recyclerViewAttachments = null;
        target.ownerTextView = null;
    }
}
