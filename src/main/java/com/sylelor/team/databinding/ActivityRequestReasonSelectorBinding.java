/*
 * Declares the request reason selector screen's fragment container and overlay view as final
 * references that the generated subclass fills once at inflation.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityRequestReasonSelectorBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final View overlayView;

  protected ActivityRequestReasonSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.overlayView = overlayView;
  }
}
