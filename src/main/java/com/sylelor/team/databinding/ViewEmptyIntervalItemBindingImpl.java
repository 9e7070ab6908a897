/*
 * Binds a layout whose only view is its MaterialCardView root. The constructor maps one slot,
 * clears the root's tag and registers the binding on the root. The single dirty bit only lets the
 * first pass run once, after which hasPendingBindings returns false. setVariable rejects every id,
 * since the layout has none.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ViewEmptyIntervalItemBindingImpl extends ViewEmptyIntervalItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes = null;
    private long mDirtyFlags = -1L;
    private final MaterialCardView mboundView0;

    public ViewEmptyIntervalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // One slot, the root at index 0; no ids or includes are needed to find it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }
    private ViewEmptyIntervalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // this layout has no variables
        return false;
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

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
