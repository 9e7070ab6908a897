/*
 * Declares a binding built from three nested bindings (header, employee info and content), a
 * scroll container and a progress bar. Its bindable state is a view model, a shift item and a
 * loading flag. Subclasses implement the setters, and the getters here return the last stored
 * values.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.details.ShiftDetailsViewModel;
import com.sylelor.team.schedule.model.ScheduleShiftItem;

public abstract class DialogFragmentWeekScheduleShiftDetailsBinding extends ViewDataBinding {
  public final ShiftDetailsEmployeeInfoLayoutBinding employeeInfoLayout;

  public final ProgressBar progressBar;

  public final NestedScrollView contentScrollView;

  public final ShiftDetailsContentLayoutBinding contentLayout;

  public final ShiftDetailsHeaderLayoutBinding headerLayout;

  protected ShiftDetailsViewModel mViewModel;

  protected ScheduleShiftItem mShiftItem;

  /**
   * A primitive, so it starts false and getLoading never returns null, unlike the other two
   * variables.
   */
  protected boolean mLoading;

  /**
   * The nested layouts are passed as binding objects, so their own variables are set on them
   * rather than on plain views.
   */
  protected DialogFragmentWeekScheduleShiftDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShiftDetailsEmployeeInfoLayoutBinding employeeInfoLayout,
      ProgressBar progressBar, NestedScrollView contentScrollView,
      ShiftDetailsContentLayoutBinding contentLayout, ShiftDetailsHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeInfoLayout = employeeInfoLayout;
    this.progressBar = progressBar;
    this.contentScrollView = contentScrollView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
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

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }
}
