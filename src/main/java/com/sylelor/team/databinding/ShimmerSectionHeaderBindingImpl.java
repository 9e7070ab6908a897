/*
 * Binds a section header whose only variable is a loading flag that controls whether one inner
 * view is visible. setVariable routes its matching BR id to setLoading, which stores the value,
 * sets dirty bit 1 and schedules a rebind. executeBindings then reads and clears the flags under
 * the lock and applies the visibility. invalidateAll uses bit 2, so both paths reach the same
 * update through the mask of 3.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ShimmerSectionHeaderBindingImpl extends ShimmerSectionHeaderBinding {

    private static final IncludedLayouts sIncludes = (IncludedLayouts) null;
    private static final SparseIntArray sViewsWithIds = (SparseIntArray) null;
    private long mDirtyFlags;
    /**
     * Slot 1 of the two-slot view array; the root shimmer frame is slot 0.
     */
    private final View mboundView1;

    public ShimmerSectionHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerSectionHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ShimmerFrameLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (View) objArr[1];
        this.mboundView1.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit; together with setLoading's bit 1 it forms the mask
            // 3 checked in executeBindings.
            this.mDirtyFlags = 2;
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
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isRequestSection == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id so the caller knows the variable does not belong to
            // this layout.
            return variableSet;
    }

    @Override
    public void setLoading(Boolean bool) {
        this.mLoading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setLoading call that arrives
            // during the update sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null loading value unboxes to false, so the inner view is shown when loading was never
        // set.
        Boolean bool = this.mLoading;
        // Example: after only setLoading, j is 1 and j & 3 is 1, so the visibility is updated;
        // with j of 0 the view is not touched.
        long j2 = j & 3;
        if (j2 != 0) {
            // the view is shown while not loading
            z = safeUnbox(Boolean.valueOf(!safeUnbox(bool)));
        } else {
            z = false;
        }
        if (j2 != 0) {
            BindingAdapters.bindVisible(this.mboundView1, z);
        }
    }
}
