/*
 * Declares the binding for a shimmer shift pool item, exposing its linear container, placeholder
 * view and shimmer frame as final fields that the constructor sets once for subclasses and
 * callers.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerShiftPoolItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View placeholder;
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerShiftPoolItemBinding(Object obj, View view, int i, LinearLayout linearLayout, View view2, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.container = linearLayout;
        this.placeholder = view2;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
