/*
 * Connects the folder fragment's annotated view fields and its add-folder button to views of an
 * inflated layout, and undoes both in unbind. The constructor looks up each view by id in the
 * source view. The quoted field or method name is used only in the error raised when a required
 * view is missing or has the wrong type.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SpacesResFragment_ViewBinding implements Unbinder {

    private SpacesResFragment target;

    private View addFolderView;

    public SpacesResFragment_ViewBinding(final SpacesResFragment target, View source) {
        this.target = target;

        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.textViewEmptyRes, "field 'tvEmpty'", TextView.class);
        target.containerView = Utils.findRequiredViewAsType(source, R.id.spacesContainer, "field 'containerView'", ConstraintLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainerSpaces, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listSpacesRes, "field 'recyclerView'", RecyclerView.class);

        // The button is kept in a field so unbind can remove its listener later.
        // DebouncingOnClickListener drops extra clicks posted in the same frame before forwarding
        // to onAddFolderClicked.
        addFolderView = Utils.findRequiredView(source, R.id.btn_addResourceFolder, "method 'onAddFolderClicked'");
        addFolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddFolderClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SpacesResFragment target = this.target;
        // A second unbind throws, because target is set to null first and that marks the binding
        // as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmpty = null;
        target.containerView = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Removing the listener stops the button from keeping a reference to the fragment after
        // unbinding.
        addFolderView.setOnClickListener(null);
        addFolderView = null;
    }
}
