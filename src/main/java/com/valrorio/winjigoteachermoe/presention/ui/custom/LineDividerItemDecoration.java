/*
 * Reserves a strip about one density-independent pixel high below every child and paints it.
 * getItemOffsets makes the room, and onDraw fills it in the divider colour across the list's
 * padded width. The height is fixed once in the constructor and shared by both.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;

/** Draws a thin line under each row of a vertical list. */
public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public LineDividerItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.divider_line));
        // One dp in screen pixels, at least 1: a density of 2.75 rounds to 3, and a value that
        // would round to 0 is lifted to 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from each child's bottom into the gap the offset left, so it sits between rows
            // rather than over them; the last visible row gets one too.
            canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + height, paint);
        }
    }
}
