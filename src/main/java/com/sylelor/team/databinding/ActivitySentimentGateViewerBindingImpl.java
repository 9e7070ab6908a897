/*
 * Binds a layout whose single binding slot is the root ConstraintLayout, handed to the base class
 * as container. The layout has no variables, includes or observed data. One dirty bit is set by
 * invalidateAll and cleared by executeBindings, which has no views to update.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ActivitySentimentGateViewerBindingImpl extends ActivitySentimentGateViewerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags;

    public ActivitySentimentGateViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ActivitySentimentGateViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                );
        this.dirtyFlags = -1;
        // container is the same view as root, taken from slot 0.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, since no view reads a variable.
            this.dirtyFlags = 0;
        }
    }
}
