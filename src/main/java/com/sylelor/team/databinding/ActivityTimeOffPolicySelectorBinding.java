/*
 * Holds the two views of the time-off policy selector layout, a fragment container and a divider,
 * as public fields set once by the constructor; the layout declares no binding variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityTimeOffPolicySelectorBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View divider;

  protected ActivityTimeOffPolicySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
  }
}
