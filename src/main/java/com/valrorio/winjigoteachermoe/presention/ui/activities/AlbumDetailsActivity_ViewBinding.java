/*
 * Binds the album details activity's containerView and toolbar fields to views in its layout and
 * clears them again on unbind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AlbumDetailsActivity_ViewBinding implements Unbinder {
    private AlbumDetailsActivity target;

    public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AlbumDetailsActivity target = this.target;
        // Unbind may run only once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are nulled, so the object is marked cleared
        // even if a later step fails.
        this.target = null;

        target.containerView = null;
        target.toolbar = null;
    }
}
