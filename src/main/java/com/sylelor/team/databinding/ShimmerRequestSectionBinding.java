/*
 * Abstract binding for a placeholder section with no variables. It holds final references to its
 * outer linear layout and a shimmer container, both passed in once by a subclass constructor
 * together with the binding component and root.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRequestSectionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerRequestSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.shimmerLayout = shimmerLayout;
  }
}
