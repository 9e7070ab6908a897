/*
 * Exposes the button and the included filter row's binding as final fields and holds a view model.
 * The subclass's setViewModel writes the model field, and getViewModel returns it unchanged, null
 * until set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.mytasks.filter.MyTasksFilterViewModel;

public abstract class ActivityMyTaskFilterBinding extends ViewDataBinding {
  protected MyTasksFilterViewModel mViewModel;

  public final Button button;

  public final TaskFilterRowLayoutBinding filterRow;

  protected ActivityMyTaskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TaskFilterRowLayoutBinding filterRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.filterRow = filterRow;
  }

  public abstract void setViewModel(@Nullable MyTasksFilterViewModel viewModel);

  @Nullable
  public MyTasksFilterViewModel getViewModel() {
    return mViewModel;
  }
}
