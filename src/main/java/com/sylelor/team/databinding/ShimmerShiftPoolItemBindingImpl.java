/*
 * Binds a static shimmer shift pool card that has no variables, so its binding work is only flag
 * bookkeeping. The constructor maps four views, passes three of them to the parent and keeps the
 * card root itself. invalidateAll then marks the binding dirty, and executeBindings just clears
 * the flag.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.R;
import androidx.annotation.Nullable;

public class ShimmerShiftPoolItemBindingImpl extends ShimmerShiftPoolItemBinding {

    private static final IncludedLayouts sIncludes = (IncludedLayouts) null;
    /**
     * Maps each view id to its slot in the four-slot view array; slot 0 is left for the card root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MaterialCardView mboundView0;
    private long mDirtyFlags;

    public ShimmerShiftPoolItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.shimmer_layout, 1);
        sViewsWithIds.put(R.id.placeholder, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    private ShimmerShiftPoolItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent takes the views in container, placeholder, shimmer order, which is the
        // reverse of their slot numbers 3, 2, 1.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (View) objArr[2], (ShimmerFrameLayout) objArr[1]);
        // Starting at -1 marks every bit dirty until invalidateAll sets the single bit this layout
        // uses.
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
        // There is nothing to apply, so only the flag is reset, which makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
