/*
 * Reads one dimension resource in pixels and gives every item half of it on each side, so two
 * neighbours together are separated by about the full value.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves a gap of the given dimension around each item of a list or grid. */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MyDividerItemDecoration(Context context, @DimenRes int spaceRes) {
        space = context.getResources().getDimensionPixelSize(spaceRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Integer halving drops an odd pixel: a 9px space gives 4px per side and 8px between
        // neighbours.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
