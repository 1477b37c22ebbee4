/*
 * Links the five view fields of SpacesSearchActivity to views looked up by id, and sets them back
 * to null on unbind. The one-argument constructor searches from the window's decor view; the
 * two-argument form takes any root. searchView is not linked here, because the activity takes it
 * from the options menu.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SpacesSearchActivity_ViewBinding implements Unbinder {
    private SpacesSearchActivity target;

    public SpacesSearchActivity_ViewBinding(SpacesSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpacesSearchActivity_ViewBinding(SpacesSearchActivity target, View source) {
        this.target = target;

        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptySpaces, "field 'tvEmpty'", TextView.class);
        // The container must be a RelativeLayout, because the lookup checks the view's type
        // against that class.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'containerView'",
                RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rvSpaces = Utils.findRequiredViewAsType(source, R.id.listSpaces, "field 'rvSpaces'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SpacesSearchActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmpty = null;
        target.containerView = null;
        target.refreshLayout = null;
        target.rvSpaces = null;
        target.toolbar = null;
    }
}
