/*
 * Binds an inflated empty_members_layout tree into 2 slots: the root LinearLayout in slot 0 and
 * the text view in slot 1. Because the root is itself a declared field, containerEmpty, its tag is
 * cleared through that field, and no separate root field is kept. The layout has no includes,
 * variables or observed fields. So invalidateAll sets a single bit, 0x1, and running the bindings
 * only clears it.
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

public class EmptyMembersLayoutBindingImpl extends EmptyMembersLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root needs no entry here, because mapBindings always places the root in slot 0.
        sViewsWithIds.put(R.id.text_view_empty, 1);
    }

    public EmptyMembersLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and one id view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyMembersLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // containerEmpty is slot 0, the root, so this clears the root's tag that mapBindings used.
        this.containerEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit: a full invalidate.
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
            // Nothing else runs, because the layout has no expressions or children.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; nothing is stored for any id.
        return true;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
