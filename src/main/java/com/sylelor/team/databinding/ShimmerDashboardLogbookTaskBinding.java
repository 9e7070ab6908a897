/*
 * Abstract binding with no variables that exposes only the shimmer container of a placeholder
 * card, and the concrete subclass supplies that view through this constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerDashboardLogbookTaskBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerDashboardLogbookTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
