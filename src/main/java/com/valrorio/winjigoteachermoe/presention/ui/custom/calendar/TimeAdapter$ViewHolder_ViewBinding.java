/*
 * Binds a TimeAdapter.ViewHolder's label field to the textView1 view in its row and sets it back
 * to null on unbind; unbinding twice throws.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class TimeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TimeAdapter.ViewHolder target;

    /**
     * Only a two-argument form exists, because the views are looked up in the row view rather than
     * in the holder itself.
     */
    public TimeAdapter$ViewHolder_ViewBinding(TimeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView1 = null;
    }
}
