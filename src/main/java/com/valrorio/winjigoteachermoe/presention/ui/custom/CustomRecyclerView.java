/*
 * A RecyclerView that adds nothing beyond the two-argument constructor, the one used when the view
 * is inflated with attributes.
 */
package com.valrorio.winjigoteachermoe.presention.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
