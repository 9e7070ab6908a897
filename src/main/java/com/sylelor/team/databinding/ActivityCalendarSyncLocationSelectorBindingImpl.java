/*
 * Binds a layout that has no variables or observed data: the map view is exposed as contentView,
 * and the root RelativeLayout is kept privately. Its only state is the dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.sylelor.team.databinding;

import android.view.View;

import com.sylelor.team.R;

public class ActivityCalendarSyncLocationSelectorBindingImpl extends ActivityCalendarSyncLocationSelectorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout mboundView0;

    // old state
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // locationMap fills slot 1 of the two-slot array, which the constructor hands to the base
        // class as contentView.
        sViewsWithIds.put(R.id.locationMap, 1);
    }
    public ActivityCalendarSyncLocationSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarSyncLocationSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, matching an onFieldChange that reports no change
        // for any id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target to trigger initial binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables to store, so the value is ignored, and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
