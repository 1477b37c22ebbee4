package com.valrorio.winjigoteachermoe.presention.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that moves another one with it: the seating chart and the scroll bar
 * under it scroll together.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    private HorizontalScrollView workingOnHorizontalScrollView;

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWorkingOnHorizontalScrollView(HorizontalScrollView other) {
        this.workingOnHorizontalScrollView = other;
        if (other instanceof CustomHorizontalScrollView) {
            ((CustomHorizontalScrollView) other).workingOnHorizontalScrollView = this;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (workingOnHorizontalScrollView != null && workingOnHorizontalScrollView.getScrollX() != l) {
            workingOnHorizontalScrollView.scrollTo(l, 0);
        }
    }
}
