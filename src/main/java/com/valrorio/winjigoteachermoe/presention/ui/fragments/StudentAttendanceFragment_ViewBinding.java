/*
 * Connects the attendance fragment's four annotated view fields to views found by id in an
 * inflated layout, and clears them in unbind. Each lookup is required and checked against the
 * expected class. The quoted field name appears only in the error raised for a missing or mistyped
 * view. There are no click bindings, so unbinding only nulls the fields.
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

public class StudentAttendanceFragment_ViewBinding implements Unbinder {

    private StudentAttendanceFragment target;

    public StudentAttendanceFragment_ViewBinding(StudentAttendanceFragment target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttendance, "field 'recyclerView'", RecyclerView.class);
        target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudentAttendanceFragment target = this.target;
        // Calling unbind twice throws, because the target is cleared before the fields are
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.containerEmpty = null;
    }
}
