/*
 * Connects an EventsLayout's three card fields to views found by id under a source view, and
 * clears them again on unbind. If any id is missing or has the wrong type, it fails with a message
 * naming the field. The one-argument constructor searches the target itself, while EventsLayout
 * binds each newly inflated card as the source.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.winjigoteachermoe.R;

public class EventsLayout_ViewBinding implements Unbinder {
    private EventsLayout target;

    public EventsLayout_ViewBinding(EventsLayout target) {
        this(target, target);
    }

    public EventsLayout_ViewBinding(EventsLayout target, View source) {
        this.target = target;

        target.wholeConstraint = Utils.findRequiredViewAsType(source, R.id.wholeConstraint, "field 'wholeConstraint'", ConstraintLayout.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    }

    @Override
    public void unbind() {
        EventsLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // unbind works only once: the target reference is dropped first, so a second call throws.
        this.target = null;

        target.wholeConstraint = null;
        target.textViewTitle = null;
        target.textViewTime = null;
    }
}
