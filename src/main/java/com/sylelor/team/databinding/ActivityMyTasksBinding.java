/*
 * Exposes a floating action button, a calendar app bar, a toolbar, a date text and a view pager as
 * final fields, all supplied once by the subclass constructor. The view model field is written
 * only by the subclass's setViewModel; getViewModel returns it unchanged, null before the first
 * set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylelor.team.logbook.mytasks.MyTasksViewModel;
import com.sylelor.team.views.ui.CalendarAppBarLayout;

public abstract class ActivityMyTasksBinding extends ViewDataBinding {
  protected MyTasksViewModel mViewModel;

  public final FloatingActionButton floatingActionButton;

  public final CalendarAppBarLayout calendarAppBarLayout;

  public final Toolbar toolbar;

  /**
   * The subclass writes the view model's count into this view as decimal text.
   */
  public final TextView dateText;

  public final ViewPager2 viewPager;

  protected ActivityMyTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, CalendarAppBarLayout calendarAppBarLayout,
      Toolbar toolbar, TextView dateText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.calendarAppBarLayout = calendarAppBarLayout;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyTasksViewModel viewModel);

  @Nullable
  public MyTasksViewModel getViewModel() {
    return mViewModel;
  }
}
