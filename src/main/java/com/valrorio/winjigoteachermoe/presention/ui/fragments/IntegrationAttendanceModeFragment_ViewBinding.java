/*
 * Binds the fragment's date TextView and period spinner to their fields and routes date clicks,
 * debounced, to onCalendarClick. The base binding handles the views shared with the base fragment.
 * unbind clears this fragment's fields and the click listener, then calls the base unbind.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class IntegrationAttendanceModeFragment_ViewBinding extends BaseMembersFragment_ViewBinding
{
    private IntegrationAttendanceModeFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View textViewDateView;

    public IntegrationAttendanceModeFragment_ViewBinding(final IntegrationAttendanceModeFragment target, View source)
    {
        super(target, source);
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.textViewDate, "field 'textViewDate' and method 'onCalendarClick'");
        target.textViewDate = Utils.castView(view, R.id.textViewDate, "field 'textViewDate'", TextView.class);
        textViewDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCalendarClick();
            }
        });
        target.textViewSessionName = Utils.findRequiredViewAsType(source, R.id.textViewSessionName, "field 'textViewSessionName'", AppCompatSpinner.class);
    }

    @Override
    public void unbind()
    {
        IntegrationAttendanceModeFragment target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textViewDate = null;
        target.textViewSessionName = null;
        textViewDateView.setOnClickListener(null);
        textViewDateView = null;
        super.unbind();
    }
}
