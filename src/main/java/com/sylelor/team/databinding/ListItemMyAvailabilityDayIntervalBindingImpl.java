/*
 * Binds a layout whose root is the day-intervals view and which has no variables, so the dirty
 * flags only record whether a pass is still pending. Construction maps one slot and calls
 * invalidateAll. That call sets a flag and requests a rebind, and executeBindings only clears the
 * flags again.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.availability.views.AvailabilityDayIntervalsView;
import androidx.annotation.Nullable;

public class ListItemMyAvailabilityDayIntervalBindingImpl extends ListItemMyAvailabilityDayIntervalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ListItemMyAvailabilityDayIntervalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root itself, which the private constructor casts to
        // AvailabilityDayIntervalsView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemMyAvailabilityDayIntervalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvailabilityDayIntervalsView) bindings[0]
            );
        this.dayIntervalsView.setTag(null);

        setRootTag(root);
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
        synchronized (this) {
            // executeBindings never tests this bit; any nonzero value keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so callers learn that no variable here can take the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
