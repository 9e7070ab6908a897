/*
 * Declares a binding with three Material buttons, a scroll container and two nested bindings (a
 * header and employee information). Its bindable variables are a view model and a shift item. The
 * implementation sets the variables through the abstract setters and forwards parts of them into
 * the nested bindings, and the getters return what was last stored.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.schedule.details.ShiftDetailsViewModel;
import com.sylelor.team.schedule.model.ScheduleShiftItem;

public abstract class DialogFragmentDayScheduleShiftDetailsBinding extends ViewDataBinding {
  public final MaterialButton editButton;

  public final ShiftDetailsEmployeeInfoLayoutBinding employeeInfoLayout;

  public final MaterialButton deleteButton;

  public final NestedScrollView contentScrollView;

  public final ShiftDetailsHeaderLayoutBinding headerLayout;

  public final MaterialButton actionButton;

  protected ShiftDetailsViewModel mViewModel;

  protected ScheduleShiftItem mShiftItem;

  /**
   * Receives views already cast by the implementation. The two nested layouts arrive as binding
   * objects rather than views, so their own variables are set on them directly.
   */
  protected DialogFragmentDayScheduleShiftDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton editButton,
      ShiftDetailsEmployeeInfoLayoutBinding employeeInfoLayout, MaterialButton deleteButton,
      NestedScrollView contentScrollView, ShiftDetailsHeaderLayoutBinding headerLayout,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.employeeInfoLayout = employeeInfoLayout;
    this.deleteButton = deleteButton;
    this.contentScrollView = contentScrollView;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(ShiftDetailsViewModel viewModel);

  @Nullable
  public ShiftDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShiftItem(ScheduleShiftItem shiftItem);

  @Nullable
  public ScheduleShiftItem getShiftItem() {
    return mShiftItem;
  }
}
