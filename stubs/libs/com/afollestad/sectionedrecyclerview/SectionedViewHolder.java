// Stand-in for sectioned-recyclerview's SectionedViewHolder (served only as a support-library
// build): the view holder of a sectioned list.
package com.afollestad.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedViewHolder extends RecyclerView.ViewHolder {
    public SectionedViewHolder(View itemView) {
        super(itemView);
    }
}
