/*
 * Binds the five views of an attendance history row into the holder and clears them again on
 * unbind. Field names and ids differ: tvPeriodName is bound to textViewGrade and ivStatus to
 * imageViewStatusBg, so the layout must keep these ids whatever the fields are called.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class AttendanceSisHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AttendanceSisHistoryAdapter.ViewHolder target;

    public AttendanceSisHistoryAdapter$ViewHolder_ViewBinding(AttendanceSisHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatusBg, "field 'ivStatus'", ImageView.class);
        target.ivExcuse = Utils.findRequiredViewAsType(source, R.id.imageViewExcuse, "field 'ivExcuse'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'tvName'", TextView.class);
        target.tvPeriodName = Utils.findRequiredViewAsType(source, R.id.textViewGrade, "field 'tvPeriodName'", TextView.class);
    }

    @Override
    public void unbind() {
        AttendanceSisHistoryAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the stored target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.ivStatus = null;
        target.ivExcuse = null;
        target.tvName = null;
        target.tvPeriodName = null;
    }
}
