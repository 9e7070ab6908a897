/*
 * Abstract binding base for a layout with no variables or exposed views; it only passes root and
 * field count upward.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationsSettingsOptionSelectorBinding extends ViewDataBinding {
  protected ActivityNotificationsSettingsOptionSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
