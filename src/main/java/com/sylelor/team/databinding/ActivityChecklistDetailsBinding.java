/*
 * Declares the checklist details binding's base. It holds the button, list, swipe layout, task
 * view and toolbar, plus the view model that the concrete binding sets.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import com.sylelor.team.views.ui.LogbookTaskView;

public abstract class ActivityChecklistDetailsBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final RecyclerView recyclerView;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final LogbookTaskView taskView;

  public final Toolbar toolbar;

  /**
   * Written only by setViewModel in the concrete class, so getViewModel returns null until that
   * runs.
   */
  protected ChecklistDetailsViewModel mViewModel;

  protected ActivityChecklistDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, RecyclerView recyclerView,
      ColoredSwipeRefreshLayout swipeRefreshLayout, LogbookTaskView taskView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskView = taskView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the view model and schedules a rebind; views do not change until
   * executeBindings runs.
   */
  public abstract void setViewModel(ChecklistDetailsViewModel viewModel);

  @Nullable
  public ChecklistDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
