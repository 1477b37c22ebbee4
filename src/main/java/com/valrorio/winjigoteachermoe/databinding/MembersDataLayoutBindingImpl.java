/*
 * Concrete binding for members_data_layout. The static table maps each child view id to a slot
 * number, mapBindings walks the inflated tree to fill a nine-slot array, and the private
 * constructor casts the slots into the parent's fields in parameter order. Slot 0 is the root
 * OnlyVerticalSwipeRefreshLayout, which is why it has no table entry. The layout has no variables
 * or observed fields, so mDirtyFlags is the only state. invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public class MembersDataLayoutBindingImpl extends MembersDataLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 1 through 8 are array indexes, and each must match the index cast in the
        // private constructor. For example, R.id.group_view at 5 becomes bindings[5], the
        // SeatLayout passed as groupView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewMembers, 1);
        sViewsWithIds.put(R.id.seatLayoutContainer, 2);
        sViewsWithIds.put(R.id.scroll_view_seat, 3);
        sViewsWithIds.put(R.id.horizontal_scroll_view_seat, 4);
        sViewsWithIds.put(R.id.group_view, 5);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 6);
        sViewsWithIds.put(R.id.txt_view_bottom_horizontal_scroll_view, 7);
        sViewsWithIds.put(R.id.resetSeatChart, 8);
    }

    public MembersDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: root slot 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MembersDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valrorio.winjigoteachermoe.presention.ui.layout.SeatLayout) bindings[5]
            , (com.valrorio.winjigoteachermoe.presention.ui.layout.CustomHorizontalScrollView) bindings[6]
            , (com.valrorio.winjigoteachermoe.presention.ui.layout.CustomHorizontalScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.valrorio.winjigoteachermoe.presention.ui.layout.CustomNestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.valrorio.winjigoteachermoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag after mapBindings has read the tree; setRootTag then records this
        // binding on root so a later bind call can find it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to the views, so clearing the flag is the entire
            // rebind and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
