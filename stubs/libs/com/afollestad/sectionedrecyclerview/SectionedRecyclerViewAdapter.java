// Stand-in for sectioned-recyclerview's adapter (served only as a support-library build): a
// RecyclerView adapter made of sections, each a header followed by its items. It maps list
// positions to (section, position in section) and back.
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<VH extends SectionedViewHolder> extends RecyclerView.Adapter<VH> {
    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section, boolean expanded);

    public abstract void onBindFooterViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    /** {section, position in section}; the position is -1 for the section's header. */
    public final int[] getSectionAndRelativePosition(int position) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            int size = 1 + getItemCount(s);
            if (position < start + size) return new int[]{s, position - start - 1};
            start += size;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    public final int getAbsolutePosition(int section, int relativePosition) {
        int start = 0;
        for (int s = 0; s < section; s++) start += 1 + getItemCount(s);
        return start + 1 + relativePosition;
    }

    public final boolean isHeader(int position) {
        return getSectionAndRelativePosition(position)[1] < 0;
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) count += 1 + getItemCount(s);
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int[] sp = getSectionAndRelativePosition(position);
        return sp[1] < 0 ? getHeaderViewType(sp[0]) : getItemViewType(sp[0], sp[1], position);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] sp = getSectionAndRelativePosition(position);
        // Headers are always bound as expanded, and no footer row is ever made, so
        // onBindFooterViewHolder is never called; the library can collapse sections and add a
        // footer to each.
        if (sp[1] < 0) onBindHeaderViewHolder(holder, sp[0], true);
        else onBindViewHolder(holder, sp[0], sp[1], position);
    }
}
