/*
 * Abstract binding for the position selector layout that exposes only the included toolbar
 * binding, which a concrete subclass passes to the protected constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPosittionSelectorBinding extends ViewDataBinding {
  public final ToolbarWithDividerBinding toolbar;

  protected ActivityPosittionSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarWithDividerBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
