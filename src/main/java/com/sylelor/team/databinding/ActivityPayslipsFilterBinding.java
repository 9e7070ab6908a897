/*
 * Holds the views of the payslip filter screen (apply and reset buttons, and two included rows for
 * the start and end dates) together with the protected view model slot that the concrete binding
 * fills in setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.payslips.fillter.PayslipsFilterViewModel;

public abstract class ActivityPayslipsFilterBinding extends ViewDataBinding {
  public final MaterialButton applyButton;

  public final TaskFilterRowLayoutBinding endDateRow;

  public final TaskFilterRowLayoutBinding startDateRow;

  /**
   * Stays null until the subclass stores a model, and getViewModel returns it as is.
   */
  protected PayslipsFilterViewModel mViewModel;

  public final MaterialButton resetButton;

  protected ActivityPayslipsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyButton, TaskFilterRowLayoutBinding endDateRow,
      TaskFilterRowLayoutBinding startDateRow, MaterialButton resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.endDateRow = endDateRow;
    this.startDateRow = startDateRow;
  }

  public abstract void setViewModel(PayslipsFilterViewModel viewModel);

  @Nullable
  public PayslipsFilterViewModel getViewModel() {
    return mViewModel;
  }
}
