/*
 * Declares the views and binding variables of the timesheet screen. It holds twenty view
 * references, among them a CalendarAppBarLayout with image buttons, their containers and text
 * labels, a ColoredSwipeRefreshLayout, a RecyclerView and several layouts. It also holds two
 * bindable variables, a TimesheetData and a TimeSheetViewModel. The constructor assigns each view
 * once; the variable setters are abstract, and the getters return the protected fields as last
 * set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.timesheet.TimeSheetViewModel;
import com.sylelor.team.timesheet.models.TimesheetData;
import com.sylelor.team.views.ui.CalendarAppBarLayout;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityTimeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final LinearLayout previousContainer;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final CalendarAppBarLayout calendarAppBar;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout nextContainer;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final LinearLayout todayContainer;

  @NonNull
  public final ImageView todayButton;

  @NonNull
  public final LinearLayout weekContainer;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView timesheetList;

  @NonNull
  public final View divider;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout footerLayout;

  @Bindable
  protected TimesheetData mTimesheetData;

  @Bindable
  protected TimeSheetViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass can register; the views must already be located, since they are stored in final
   * fields.
   */
  protected ActivityTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previousButton, LinearLayout previousContainer, TextView monthText,
      CalendarAppBarLayout calendarAppBar, ImageView nextButton, LinearLayout nextContainer,
      TextView yearText, LinearLayout todayContainer, ImageView todayButton,
      LinearLayout weekContainer, TextView weekText, LinearLayout listHeader,
      FrameLayout contentFrame, LinearLayout emptyContainer, ColoredSwipeRefreshLayout swipeRefresh,
      ConstraintLayout rootLayout, RecyclerView timesheetList, View divider, View shadowView,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.previousContainer = previousContainer;
    this.monthText = monthText;
    this.calendarAppBar = calendarAppBar;
    this.nextButton = nextButton;
    this.nextContainer = nextContainer;
    this.yearText = yearText;
    this.todayContainer = todayContainer;
    this.todayButton = todayButton;
    this.weekContainer = weekContainer;
    this.weekText = weekText;
    this.listHeader = listHeader;
    this.contentFrame = contentFrame;
    this.emptyContainer = emptyContainer;
    this.swipeRefresh = swipeRefresh;
    this.rootLayout = rootLayout;
    this.timesheetList = timesheetList;
    this.divider = divider;
    this.shadowView = shadowView;
    this.footerLayout = footerLayout;
  }

  public abstract void setTimesheetData(@Nullable TimesheetData timesheetData);

  /**
   * Returns null until a value has been set, because the field starts unset.
   */
  @Nullable
  public TimesheetData getTimesheetData() {
    return mTimesheetData;
  }

  public abstract void setViewModel(@Nullable TimeSheetViewModel viewModel);

  @Nullable
  public TimeSheetViewModel getViewModel() {
    return mViewModel;
  }
}
