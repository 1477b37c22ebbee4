/*
 * Binds the validation screen's layout through the data binding library. The public constructor
 * maps the inflated tree into a five-slot array (root, included toolbar, two recycler views, a
 * button), and the private constructor passes those views to the superclass. A single dirty-flag
 * word tracks pending work, read and written under the object's lock by invalidateAll, the toolbar
 * change callback and executeBindings. The only binding work done is driving the included toolbar
 * binding, and no variables are declared.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.R;

public class ActivityValidationBindingImpl extends ActivityValidationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count passed to mapBindings: index 0 is the root, 1 the included
        // toolbar, and 2 to 4 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers the "toolbar" include under the root (slot 0), so mapBindings places its
        // binding at index 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_images, 2);
        sViewsWithIds.put(R.id.recyclerViewMembers, 3);
        sViewsWithIds.put(R.id.buttonSubmit, 4);
    }

    public ActivityValidationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar, which is
        // why onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.valrorio.winjigoteachermoe.databinding.ToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Marks the toolbar binding as contained by this one, so its changes are reported back
        // through onFieldChange.
        setContainedBinding(includeToolBar);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it leaves only flag 1 (0x2L), which the flag map ties to no
                // variable, yet keeps mDirtyFlags non-zero so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's own state is not covered by this object's flags, so it is invalidated
        // separately.
        includeToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this object's
        // flags are all zero.
        if (includeToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and value without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolBar((com.valrorio.winjigoteachermoe.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(com.valrorio.winjigoteachermoe.databinding.ToolbarBinding IncludeToolBar, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // OR sets flag 0 (0x1L) for the toolbar while keeping any flag already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag at once; the only work that follows is running the toolbar's
            // pending bindings, outside the lock.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolBar);
    }
    /**
     * Starts with all bits set, so the object counts as pending from creation; the constructor's
     * invalidateAll then replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
