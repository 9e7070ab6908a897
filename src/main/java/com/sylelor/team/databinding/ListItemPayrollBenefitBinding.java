/*
 * Declares the views of a payroll benefit row, a value, a description and a divider, together with
 * the currency and the Payroll it shows. The setters are abstract so the implementation can flag
 * what changed. The getters return the stored values, which may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Payroll;

public abstract class ListItemPayrollBenefitBinding extends ViewDataBinding {
  public final TextView valueView;

  public final TextView descriptionView;

  public final View divider;

  protected String currency;

  /**
   * Source of both the description and, with the currency, the formatted value.
   */
  protected Payroll payroll;

  protected ListItemPayrollBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueView, TextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }

  public abstract void setCurrency(String currency);

  @Nullable
  public String getCurrency() {
    return currency;
  }

  public abstract void setPayroll(Payroll payroll);

  @Nullable
  public Payroll getPayroll() {
    return payroll;
  }
}
