/*
 * Declares the binding for a shimmer upcoming shift item, exposing a title view, a subtitle view
 * and the shimmer frame as final fields that the constructor sets once.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerUpcomingShiftItemBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final View subtitleView;
    public final View titleView;

    protected ShimmerUpcomingShiftItemBinding(Object obj, View view, int i, View view2, View view3, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.titleView = view2;
        this.subtitleView = view3;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
