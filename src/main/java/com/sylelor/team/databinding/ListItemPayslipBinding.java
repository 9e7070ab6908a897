/*
 * Declares the icon and label views of a payslip row, which the layout exposes without any data
 * variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemPayslipBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  protected ListItemPayslipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
