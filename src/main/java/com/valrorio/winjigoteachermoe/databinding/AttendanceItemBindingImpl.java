/*
 * Binds one inflated attendance_item row into an 8-slot array: slot 0 is the root LinearLayout,
 * and slots 1 to 7 hold four text views and two image views found by id in between. The slots go
 * to the base constructor in that order, and the root's tag is cleared. The layout has no
 * includes, variables or observed fields. So invalidateAll only sets bit 0x1, hasPendingBindings
 * reads that bit, and executeBindings clears it.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrorio.winjigoteachermoe.R;

public class AttendanceItemBindingImpl extends AttendanceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot, and the private constructor casts that slot to the view type the
        // base class declares. A view whose type differs fails with ClassCastException there.
        sViewsWithIds.put(R.id.attendance_count_tv, 1);
        sViewsWithIds.put(R.id.camera_iv, 2);
        sViewsWithIds.put(R.id.checkmark_icon_iv, 3);
        sViewsWithIds.put(R.id.class_subject_tv, 4);
        sViewsWithIds.put(R.id.room_information_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public AttendanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven id views. This must match the highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AttendanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-invalidate bit; no other bits are defined for this layout.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row layout declares no variables; nothing is stored for any id.
        return true;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
