/*
 * Abstract binding for the task status selector layout, which has no variables and exposes no
 * views; it only forwards the component, root and field count.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskStatusSelectorBinding extends ViewDataBinding {

  protected ActivityTaskStatusSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
