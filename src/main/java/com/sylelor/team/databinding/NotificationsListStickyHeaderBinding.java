/*
 * Exposes a single text view to callers, who set its content directly because this binding stores
 * no values of its own.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationsListStickyHeaderBinding extends ViewDataBinding {
  public final TextView headerView;

  protected NotificationsListStickyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }
}
