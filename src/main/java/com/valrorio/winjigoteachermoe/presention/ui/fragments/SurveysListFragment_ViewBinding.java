/*
 * Binds SurveysListFragment's list, empty-text and refresh-layout fields to views found by id, and
 * clears them on unbind. A missing id or a wrong view type throws during construction, and since
 * unbind nulls target first, a second call throws IllegalStateException.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class SurveysListFragment_ViewBinding implements Unbinder {
    private SurveysListFragment target;

    public SurveysListFragment_ViewBinding(SurveysListFragment target, View source) {
        this.target = target;

        target.surveysListRV = Utils.findRequiredViewAsType(source, R.id.surveysListRV, "field 'surveysListRV'", RecyclerView.class);
        target.surveysEmptyTV = Utils.findRequiredViewAsType(source, R.id.surveysEmptyTV, "field 'surveysEmptyTV'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SurveysListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to these views, so the views can be
        // garbage-collected once they are discarded.
        target.surveysListRV = null;
        target.surveysEmptyTV = null;
        target.swipeRefreshLayout = null;
    }
}
