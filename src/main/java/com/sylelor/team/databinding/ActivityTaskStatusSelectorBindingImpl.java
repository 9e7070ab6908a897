/*
 * Concrete binding for the task status selector layout. It maps a single root view, observes
 * nothing and accepts no variables, so each binding pass only clears the initial-binding bit in
 * mDirtyFlags.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ActivityTaskStatusSelectorBindingImpl extends ActivityTaskStatusSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsWithKeys;
    static {
        includedLayouts = null;
        viewIdsWithKeys = null;
    }
    // views
    private final LinearLayout rootLayout;

    public ActivityTaskStatusSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root LinearLayout, found by its tag; no ids or included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsWithKeys));
    }
    private ActivityTaskStatusSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since nothing in the layout is observed.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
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

    /**
     * Returns false for every id, so a caller setting any variable learns that it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so the empty switch falls through to false.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags under the lock.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
