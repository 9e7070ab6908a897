/*
 * Declares a loading-overlay binding with one nullable Boolean input. The subclass setter stores
 * the value and requests a rebind, and getLoading returns the last stored value or null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  protected Boolean mLoading;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }
}
