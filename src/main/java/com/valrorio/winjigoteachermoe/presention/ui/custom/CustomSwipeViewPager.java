/*
 * Wraps the support ViewPager with one flag that gates both touch hooks: while it is false they
 * return false before the pager sees the event, so drags neither turn pages nor are taken from
 * child views.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so that pages change only through setCurrentItem.
 */
public class CustomSwipeViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes normally until setPagingEnabled(false); it can be flipped
     * at any time.
     */
    private boolean pagingEnabled = true;

    public CustomSwipeViewPager(Context context) {
        super(context);
    }

    public CustomSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
