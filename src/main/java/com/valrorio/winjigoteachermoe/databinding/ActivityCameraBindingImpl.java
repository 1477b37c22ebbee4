/*
 * Binds the camera screen, whose root ConstraintLayout holds two included layouts (a toolbar and
 * an empty-members view), a recycler, an actions container and three text buttons. The public
 * constructor collects all eight views into an indexed array, and the private one hands them to
 * the parent class and links the included bindings. A long of dirty bits records what needs
 * rebinding: change callbacks and invalidateAll set bits, and executeBindings clears them and
 * forwards the work to the two included bindings.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 7 are the
        // views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes tagged toolbar and empty_members_layout inside the root (slot 0) are inflated
        // from their layouts and stored in slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "empty_members_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar,
                R.layout.empty_members_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a slot in the bindings array, and the private constructor casts
        // slots 3 to 7 back by these numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.recycler_images, 3);
        sViewsWithIds.put(R.id.container_actions, 4);
        sViewsWithIds.put(R.id.btn_camera, 5);
        sViewsWithIds.put(R.id.btn_gallery, 6);
        sViewsWithIds.put(R.id.btn_submit_images, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched local field ids: 0 for the toolbar binding and 1 for the
        // empty-members binding, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (EmptyMembersLayoutBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Registers both included bindings as contained by this one, so their rebinding runs from
        // this binding's executeBindings.
        setContainedBinding(this.includeEmptyMembersLayout);
        setContainedBinding(this.includeToolBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones initial mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a full invalidation leaves only the
                // invalidateAll bit set.
                mDirtyFlags = 0x4L;
        }
        includeToolBar.invalidateAll();
        includeEmptyMembersLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolBar.hasPendingBindings()) {
            return true;
        }
        if (includeEmptyMembersLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolBar.setLifecycleOwner(lifecycleOwner);
        includeEmptyMembersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolBar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEmptyMembersLayout((EmptyMembersLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(ToolbarBinding IncludeToolBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmptyMembersLayout(EmptyMembersLayoutBinding IncludeEmptyMembersLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so the bits are only cleared before the toolbar and
            // then the empty-members binding run their pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolBar);
        executeBindingsOn(includeEmptyMembersLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolBar
        flag 1 (0x2L): includeEmptyMembersLayout
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
