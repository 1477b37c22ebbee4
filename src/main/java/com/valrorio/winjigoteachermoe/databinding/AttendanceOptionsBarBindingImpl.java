/*
 * Concrete binding for attendance_options_bar. The public constructor runs mapBindings over the
 * root to fill a four-slot array, and the private constructor then picks the views out by index:
 * slot 0 is the root bar, slots 2 and 3 come from the id table, and slot 1, when filled, is
 * wrapped as a SelectAllLayoutBinding. A single dirty-flag word, guarded by this object's lock,
 * records whether a rebind is pending.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public class AttendanceOptionsBarBindingImpl extends AttendanceOptionsBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, so imageViewCalendar lands in bindings[2] and
        // textViewSessionName in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCalendar, 2);
        sViewsWithIds.put(R.id.textViewSessionName, 3);
    }
    @Nullable
    private final SelectAllLayoutBinding mboundView0;

    public AttendanceOptionsBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttendanceOptionsBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag that mapBindings used to identify the root bar; setRootTag then
        // records this binding on the root under its own key.
        this.linearLayoutBar.setTag(null);
        this.mboundView0 = bindings[1] != null ? SelectAllLayoutBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 1 rather than 0 so hasPendingBindings reports true until executeBindings
            // clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
