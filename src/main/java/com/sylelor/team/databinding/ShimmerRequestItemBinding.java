/*
 * Abstract binding with no variables that exposes the shimmer container and a divider view of a
 * placeholder list item; both are fixed by the concrete subclass's constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRequestItemBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public final View divider;

  protected ShimmerRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.divider = divider;
  }
}
