/*
 * Binds an inflated activity_attendance tree by filling a 10-slot array through mapBindings: slot
 * 0 is the root LinearLayout, slots 1 and 2 are the included toolbar and empty-view bindings, and
 * slots 3 to 9 are views found by id. It passes the slots to the base constructor, then forwards
 * invalidation, the pending check, the lifecycle owner and execution to the two child bindings.
 * mDirtyFlags uses bit 0x1 for a toolbar change, 0x2 for an empty-view change and 0x4 for a full
 * invalidate. Because the layout has no variables or expressions, running the bindings only clears
 * the flags and runs the children.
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

public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count, root plus 2 includes plus 7 id views. It must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit under slot 0, and the names, target slots and layout ids must line up
        // position by position: toolbar goes to slot 1 and home_empty_view_layout to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "home_empty_view_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.home_empty_view_layout});
        // Maps each view id to the slot that the private constructor reads and casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_date, 3);
        sViewsWithIds.put(R.id.image_view_profile, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.timetable_date, 6);
        sViewsWithIds.put(R.id.timetable_next_btn, 7);
        sViewsWithIds.put(R.id.timetable_previous_btn, 8);
        sViewsWithIds.put(R.id.user_name_tv, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, numbered 0 (toolbar) and 1 (empty view) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (HomeEmptyViewLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.includeToolBar);
        setContainedBinding(this.timetableEmptyView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, 0x4, which lies just above the two per-child
                // bits.
                mDirtyFlags = 0x4L;
        }
        // The included layouts are part of this tree, so they are invalidated along with it.
        includeToolBar.invalidateAll();
        timetableEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child still has some.
        if (includeToolBar.hasPendingBindings()) {
            return true;
        }
        if (timetableEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the children, so that the included layouts observe data with
        // the same lifecycle.
        includeToolBar.setLifecycleOwner(lifecycleOwner);
        timetableEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolBar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTimetableEmptyView((HomeEmptyViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(ToolbarBinding IncludeToolBar, int fieldId) {
        // fieldId 0 is data binding's id for a change of the whole object, so only that marks the
        // child dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimetableEmptyView(HomeEmptyViewLayoutBinding TimetableEmptyView, int fieldId) {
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
            // Flags are cleared before the children run, so a change that arrives while they run
            // sets a new flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolBar);
        executeBindingsOn(timetableEmptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        return true;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
