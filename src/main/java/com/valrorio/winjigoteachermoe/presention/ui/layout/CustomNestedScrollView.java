/*
 * Keeps NestedScrollView's behaviour unchanged; its sole constructor takes the Context and
 * AttributeSet pair that layout XML inflation supplies.
 */
package com.valrorio.winjigoteachermoe.presention.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The seating chart's vertical scroll view. */
public class CustomNestedScrollView extends NestedScrollView {
    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
