/*
 * Declares the toolbar binding's two views and a bindable badge count, which the subclass turns
 * into the badge text.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BadgedToolBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView badgeText;

  /**
   * Subclasses read this value when binding; set it through setBadgeCount so the view rebinds.
   */
  @Bindable
  protected int badgeCount;

  protected BadgedToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.badgeText = badgeText;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind so that badgeText shows
   * the new count.
   */
  public abstract void setBadgeCount(int badgeCount);

  /**
   * Returns the last value set, or 0 before any call.
   */
  public int getBadgeCount() {
    return badgeCount;
  }
}
