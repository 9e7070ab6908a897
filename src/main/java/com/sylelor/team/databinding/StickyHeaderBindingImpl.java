/*
 * Binds a sticky header whose root is itself the header text view, so the one-slot view array
 * holds just that view and there are no variables. Construction marks the binding dirty and
 * requests a rebind. executeBindings only clears the flag, so the binding itself never writes text
 * into the view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class StickyHeaderBindingImpl extends StickyHeaderBinding {

    private static final IncludedLayouts sIncludes = (IncludedLayouts) null;
    private static final SparseIntArray sViewsWithIds = (SparseIntArray) null;
    private long mDirtyFlags;

    public StickyHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private StickyHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is both the layout root and headerText.
        super(dataBindingComponent, view, 0, (TextView) objArr[0]);
        // Starting at -1 marks every bit dirty until invalidateAll sets the single bit this layout
        // uses.
        this.mDirtyFlags = -1;
        this.headerText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout has no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
