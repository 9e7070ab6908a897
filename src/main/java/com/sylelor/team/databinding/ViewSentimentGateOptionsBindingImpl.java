/*
 * Wraps a layout whose only bound view is the root LinearLayout and which has no variables, so its
 * rebinding cycle does nothing beyond clearing the dirty bit. invalidateAll sets bit 0x1 and
 * executeBindings resets it to zero, and that bit is all hasPendingBindings reports on.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public class ViewSentimentGateOptionsBindingImpl extends ViewSentimentGateOptionsBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = null;
    private long mDirtyFlags = -1L;

    public ViewSentimentGateOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and the root LinearLayout fills it as optionsContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includedLayouts, sparseIds));
    }

    private ViewSentimentGateOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.optionsContainer.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returning false tells callers that no variable id is accepted, whatever the value.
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
        // No view depends on a variable, so a pass only clears the bits.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
