/*
 * Keeps only one child at a time: showTopView clears the frame and asks the adapter for the card
 * at currentPosition, so advancing that index is what moves through the stack. A swipe reports the
 * current index, increments it and builds the next card. Adapter change notices rebuild the card
 * at the same index. Touch handling first decides, in onInterceptTouchEvent, whether a move is
 * sideways enough to take from the card.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A stack of cards made by an adapter: the top card follows a horizontal drag and leaves to the
 * side it is thrown to (or by swipeTopViewToRight), the next one then shows. The listener is told
 * the position of each card that leaves, and when none is left.
 */
public class SwipeStack extends FrameLayout {

    public interface SwipeStackListener {
        void onViewSwipedToRight(int position);

        void onViewSwipedToLeft(int position);

        void onStackEmpty();
    }

    private Adapter adapter;
    private SwipeStackListener listener;
    /**
     * Index of the card shown; it grows by one per swipe, returns to 0 in resetStack, and equals
     * the adapter count once every card is gone.
     */
    private int currentPosition;
    private View topView;
    /**
     * Raw screen x of the last down, shared by interception and touch handling to measure the
     * drag.
     */
    private float downX;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Rebuilds the card at the current index, which may now be past the end and leave the
            // stack empty without onStackEmpty being called.
            showTopView();
        }
    };

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must be non-null; the old observer is removed first so a replaced adapter no
        // longer rebuilds this stack.
        adapter.registerDataSetObserver(observer);
        resetStack();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    /** Starts again from the adapter's first card. */
    public void resetStack() {
        currentPosition = 0;
        showTopView();
    }

    public void swipeTopViewToRight() {
        swipeTopView(true);
    }

    public void swipeTopViewToLeft() {
        swipeTopView(false);
    }

    private void swipeTopView(boolean right) {
        if (topView == null) {
            return;
        }
        // Post-increment: the listener gets the leaving card's index, while showTopView below
        // already sees the next one.
        int position = currentPosition++;
        if (listener != null) {
            if (right) {
                listener.onViewSwipedToRight(position);
            } else {
                listener.onViewSwipedToLeft(position);
            }
        }
        showTopView();
        // Checked after rebuilding: with 3 cards, swiping position 2 makes currentPosition 3, no
        // view is built, and onStackEmpty follows the swipe callback.
        if (topView == null && listener != null) {
            listener.onStackEmpty();
        }
    }

    private void showTopView() {
        removeAllViews();
        topView = null;
        if (adapter != null && currentPosition < adapter.getCount()) {
            // No convert view is passed, so the adapter builds a fresh view for each card.
            topView = adapter.getView(currentPosition, null, this);
            addView(topView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
        }
        // Takes the gesture only on a move more than 10 raw pixels sideways from the down point,
        // so taps and small drags still reach the card.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getRawX() - downX) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topView == null) {
            return false;
        }
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                topView.setTranslationX(dx);
                // Tilts one degree per 20px of drag: 100px to the right gives 5 degrees.
                topView.setRotation(dx / 20);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past a third of the width throws the card, to the right when dx is
                // positive: on a 900px-wide stack that needs more than 300px. A cancel always
                // springs back.
                if (Math.abs(dx) > getWidth() / 3f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    swipeTopView(dx > 0);
                } else {
                    topView.setTranslationX(0);
                    topView.setRotation(0);
                }
                return true;
            default:
                return false;
        }
    }
}
