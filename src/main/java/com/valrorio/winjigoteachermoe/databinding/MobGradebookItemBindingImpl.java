/*
 * Concrete binding for mob_gradebook_item. mapBindings walks the inflated tree and fills a
 * ten-slot array using the id-to-slot table. The constructor casts slots 1 to 9 into the parent's
 * fields and keeps slot 0, the root ConstraintLayout, in mboundView0. With no variables or
 * observed fields, mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

public class MobGradebookItemBindingImpl extends MobGradebookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must match its cast in the private constructor. For example, R.id.total at 9
        // becomes bindings[9], passed last as total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_student_image, 1);
        sViewsWithIds.put(R.id.first_lr, 2);
        sViewsWithIds.put(R.id.student_name, 3);
        sViewsWithIds.put(R.id.item_value, 4);
        sViewsWithIds.put(R.id.student_grade, 5);
        sViewsWithIds.put(R.id.scale_icon, 6);
        sViewsWithIds.put(R.id.second_lr, 7);
        sViewsWithIds.put(R.id.student_comment, 8);
        sViewsWithIds.put(R.id.total, 9);
    }
    /**
     * The root ConstraintLayout is kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobGradebookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: root slot 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MobGradebookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to root so a
        // later bind call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is used, so hasPendingBindings stays true until
                // executeBindings runs.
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
