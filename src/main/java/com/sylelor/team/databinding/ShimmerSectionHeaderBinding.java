/*
 * Declares the binding for a shimmer section header, exposing the shimmer frame and holding a
 * nullable loading flag whose setter the generated subclass implements and whose getter returns
 * the stored value.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerSectionHeaderBinding extends ViewDataBinding {
    protected Boolean mLoading;
    public final ShimmerFrameLayout shimmerLayout;

    public abstract void setLoading(Boolean bool);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    protected ShimmerSectionHeaderBinding(Object obj, View view, int i, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
