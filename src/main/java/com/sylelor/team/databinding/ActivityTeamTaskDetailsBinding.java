/*
 * Declares the task details screen binding: a button, a RecyclerView, a colored swipe-refresh
 * layout, a task view and a toolbar as public final fields. An abstract setViewModel is
 * implemented by the concrete binding to store a TaskDetailsViewModel and schedule a rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.logbook.mytasks.details.TaskDetailsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import com.sylelor.team.views.ui.LogbookTaskView;

public abstract class ActivityTeamTaskDetailsBinding extends ViewDataBinding {

  protected TaskDetailsViewModel mViewModel;
  public final MaterialButton button;
  public final RecyclerView recyclerView;
  public final ColoredSwipeRefreshLayout swipeRefresh;
  public final LogbookTaskView taskView;
  public final Toolbar toolbar;

  protected ActivityTeamTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, RecyclerView recyclerView,
      ColoredSwipeRefreshLayout swipeRefresh, LogbookTaskView taskView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.taskView = taskView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and flag a rebind; setVariable routes the viewModel
   * variable here.
   */
  public abstract void setViewModel(TaskDetailsViewModel viewModel);

  /**
   * Null until setViewModel is called.
   */
  @Nullable
  public TaskDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
