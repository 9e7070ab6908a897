/*
 * Exposes an image view and a text view of a row layout for callers to fill directly; the binding
 * itself stores and binds nothing.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PmsDateItemLayoutBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView dateText;

  protected PmsDateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.dateText = dateText;
  }
}
