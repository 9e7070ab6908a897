/*
 * Binds a static shimmer upcoming shift card with no variables, so rebinding only clears its dirty
 * flag. The constructor maps four views by id, passes three of them to the parent and keeps the
 * card root. invalidateAll marks the binding dirty, and executeBindings resets the flag without
 * touching any view.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class ShimmerUpcomingShiftItemBindingImpl extends ShimmerUpcomingShiftItemBinding {

    private static final IncludedLayouts sIncludes = (IncludedLayouts) null;
    /**
     * Maps view ids to slots in the four-slot view array; slot 0 is left for the card root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MaterialCardView mboundView0;
    private long mDirtyFlags;

    public ShimmerUpcomingShiftItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.shimmer_layout, 1);
        sViewsWithIds.put(R.id.placeholder, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
    }

    private ShimmerUpcomingShiftItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // titleView is filled from slot 2, the view registered under the placeholder id, and
        // subtitleView from slot 3; the shimmer frame comes from slot 1.
        super(dataBindingComponent, view, 0, (View) objArr[2], (View) objArr[3], (ShimmerFrameLayout) objArr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (MaterialCardView) objArr[0];
        this.mboundView0.setTag((Object) null);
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
        // With no variables there is nothing to apply, so only the flag is reset.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
