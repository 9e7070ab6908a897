/*
 * Declares the abstract binding for the schedule screen. Public final references to its app bar,
 * calendar, header and content layouts, title texts, navigation and calendar buttons, containers,
 * legend, swipe-refresh layout and the included error-state binding are all assigned once in the
 * constructor. The view model is kept in the protected mViewModel field: subclasses implement
 * setViewModel to store it and schedule a rebind, and getViewModel only reads it back. The static
 * inflate methods create the schedule layout by resource id through inflateInternal.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.sylelor.team.schedule.ScheduleViewModel;

public abstract class ScheduleFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CompactCalendarView calendarView;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    /**
     * Binding for the included error state layout.
     */
    public final DashboardSectionErrorStateBinding errorState;
    public final RelativeLayout toolbarLayout;
    public final TextView subtitleText;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final ImageButton todayButton;
    public final ImageButton listButton;
    public final FrameLayout mainContainer;
    public final FrameLayout overlayContainer;
    public final LinearLayout legendLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageButton expandCalendarButton;
    public final ImageButton collapseCalendarButton;
    public final ImageButton calendarToggleButton;
    /**
     * Null until setViewModel runs; getViewModel returns that null as it is.
     */
    protected ScheduleViewModel mViewModel;
    /**
     * localFieldCount tells the base class how many observable slots the subclass will register;
     * the arguments after it are stored unchanged.
     */
    protected ScheduleFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CompactCalendarView calendarView
        , RelativeLayout headerLayout
        , RelativeLayout contentLayout
        , TextView titleText
        , DashboardSectionErrorStateBinding errorState
        , RelativeLayout toolbarLayout
        , TextView subtitleText
        , ImageButton prevButton
        , ImageButton nextButton
        , ImageButton todayButton
        , ImageButton listButton
        , FrameLayout mainContainer
        , FrameLayout overlayContainer
        , LinearLayout legendLayout
        , SwipeRefreshLayout swipeRefresh
        , ImageButton expandCalendarButton
        , ImageButton collapseCalendarButton
        , ImageButton calendarToggleButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.calendarView = calendarView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.errorState = errorState;
        this.toolbarLayout = toolbarLayout;
        this.subtitleText = subtitleText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.todayButton = todayButton;
        this.listButton = listButton;
        this.mainContainer = mainContainer;
        this.overlayContainer = overlayContainer;
        this.legendLayout = legendLayout;
        this.swipeRefresh = swipeRefresh;
        this.expandCalendarButton = expandCalendarButton;
        this.collapseCalendarButton = collapseCalendarButton;
        this.calendarToggleButton = calendarToggleButton;
    }
    /**
     * Implementations must store the model in mViewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(ScheduleViewModel ViewModel);

    @Nullable
    public ScheduleViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Passes the default component from DataBindingUtil, so custom binding adapters come from the
     * app-wide setting.
     */
    public static ScheduleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent is passed through to the created binding, which lets a caller supply
     * adapters for this one inflation.
     */
    public static ScheduleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ScheduleFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131559169, root, attachToRoot, bindingComponent);
    }
}
