/*
 * Watches each gesture's horizontal travel before letting SwipeRefreshLayout intercept. Once a
 * move strays more than the touch slop sideways, it stops intercepting for the rest of that
 * gesture. The start x and the declined flag are reset on every down, so each gesture is judged on
 * its own.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh layout that leaves sideways drags (pagers, tables) to its children. */
public class OnlyVerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private boolean declined;

    public OnlyVerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public OnlyVerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                declined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With an 8px slop, a move 12px sideways from the down point sets declined, and
                // later moves return false even if the finger drifts back.
                if (declined || Math.abs(event.getX() - startX) > touchSlop) {
                    declined = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
