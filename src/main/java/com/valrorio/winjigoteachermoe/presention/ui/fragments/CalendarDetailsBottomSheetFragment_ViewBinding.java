/*
 * Connects the views of the calendar-details layout to the fragment's fields, and the close button
 * to onCloseBtnClicked, then undoes this in unbind. The constructor looks up each id in the source
 * view and assigns it to the matching field with the expected type. A missing or mistyped view
 * makes the lookup fail there, and the quoted description names the field or method in that error.
 * unbind must run at most once after construction; it nulls every field and removes the click
 * listener.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class CalendarDetailsBottomSheetFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private CalendarDetailsBottomSheetFragment target;

    /**
     * Kept so that unbind can detach the listener it set.
     */
    private View imageBtnCloseView;

    @UiThread
    public CalendarDetailsBottomSheetFragment_ViewBinding(final CalendarDetailsBottomSheetFragment target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the layout lacks the id, instead of leaving a
        // null field to fail later in onResponse.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.recyclerViewAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewAttachments, "field 'recyclerViewAttachments'", RecyclerView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
        target.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.textViewStartDate, "field 'textViewStartDate'", TextView.class);
        target.textViewStartTime = Utils.findRequiredViewAsType(source, R.id.textViewStartTime, "field 'textViewStartTime'", TextView.class);
        target.textViewTo = Utils.findRequiredViewAsType(source, R.id.textViewTo, "field 'textViewTo'", TextView.class);
        target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.textViewEndDate, "field 'textViewEndDate'", TextView.class);
        target.textViewEndTime = Utils.findRequiredViewAsType(source, R.id.textViewEndTime, "field 'textViewEndTime'", TextView.class);
        target.linearLayoutTo = Utils.findRequiredViewAsType(source, R.id.linearLayoutTo, "field 'linearLayoutTo'", LinearLayout.class);
        target.textViewLocationLabel = Utils.findRequiredViewAsType(source, R.id.textViewLocationLabel, "field 'textViewLocationLabel'", TextView.class);
        target.textViewLocationValue = Utils.findRequiredViewAsType(source, R.id.textViewLocationValue, "field 'textViewLocationValue'", TextView.class);
        target.textViewCreatedByLabel = Utils.findRequiredViewAsType(source, R.id.textViewCreatedByLabel, "field 'textViewCreatedByLabel'", TextView.class);
        target.textViewCreatedByValue = Utils.findRequiredViewAsType(source, R.id.textViewCreatedByValue, "field 'textViewCreatedByValue'", TextView.class);
        target.textViewCategoryName = Utils.findRequiredViewAsType(source, R.id.textViewCategoryName, "field 'textViewCategoryName'", TextView.class);
        // Looked up as a plain View because only its click listener is needed.
        imageBtnCloseView = Utils.findRequiredView(source, R.id.imageBtn_close, "method 'onCloseBtnClicked'");
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
        // dismiss twice.
        imageBtnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarDetailsBottomSheetFragment target = this.target;
        // A second call to unbind fails here, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call sees the already-cleared state.
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so the old view
        // hierarchy can be collected once it is destroyed.
        target.textViewTitle = null;
        target.recyclerViewAttachments = null;
        target.textViewDescription = null;
        target.textViewStartDate = null;
        target.textViewStartTime = null;
        target.textViewTo = null;
        target.textViewEndDate = null;
        target.textViewEndTime = null;
        target.linearLayoutTo = null;
        target.textViewLocationLabel = null;
        target.textViewLocationValue = null;
        target.textViewCreatedByLabel = null;
        target.textViewCreatedByValue = null;
        target.textViewCategoryName = null;

        // The anonymous listener holds the fragment, so it is detached along with the view
        // reference.
        imageBtnCloseView.setOnClickListener(null);
        imageBtnCloseView = null;
    }
}
