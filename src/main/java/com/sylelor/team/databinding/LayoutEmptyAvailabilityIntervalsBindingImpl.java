/*
 * Binds the empty availability layout by feeding one nullable flag into the visibility of its
 * LinearLayout root; the message text and action button are only located. setEmptyStateVisible
 * stores the flag, sets bit 0x1 and requests a rebind, and executeBindings applies it when that
 * bit or the full-rebind bit 0x2 is set.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyAvailabilityIntervalsBindingImpl extends LayoutEmptyAvailabilityIntervalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362597, 1);
        sViewsWithIds.put(2131362013, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEmptyAvailabilityIntervalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the id-mapped message text and button at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyAvailabilityIntervalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full rebind re-applies the stored flag even
                // if the setter was never called, in which case null unboxes to false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variables are only set through the typed setters
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEmptyStateVisible(@Nullable java.lang.Boolean EmptyStateVisible) {
        this.emptyStateVisible = EmptyStateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock keeps a setter call made
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptyStateVisible = this.emptyStateVisible;
        boolean emptyStateVisibleBooleanValue = false;

        // Both checks use 0x3, bit 0x1 or 0x2, so computing and applying the value always happen
        // together; for example flags 0x1 give 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                emptyStateVisibleBooleanValue = ViewDataBinding.safeUnbox(emptyStateVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView0, emptyStateVisibleBooleanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
