/*
 * Declares the typed view holder for a collapsing calendar layout: a ViewDataBinding subclass
 * whose final fields hold the calendar widget, the header, day and week rows, the month and year
 * titles, four image buttons and the bottom row. The static inflate methods inflate the layout
 * through ViewDataBinding.inflateInternal, which returns the binding created for it. That concrete
 * binding passes the located views into the protected constructor, where each field is set once
 * and never reassigned.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public abstract class LayoutCollapsingCalendarBinding extends ViewDataBinding {

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout dayLayout;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final RelativeLayout weekLayout;

  @NonNull
  public final TextView yearTitle;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton todayButton;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Takes every view already located by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding and is 0 in LayoutCollapsingCalendarBindingImpl.
   */
  protected LayoutCollapsingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompactCalendarView calendarView, RelativeLayout headerLayout,
      RelativeLayout dayLayout, TextView monthTitle, RelativeLayout weekLayout,
      TextView yearTitle, ImageButton previousButton, ImageButton nextButton,
      ImageButton todayButton, ImageButton expandButton, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.headerLayout = headerLayout;
    this.dayLayout = dayLayout;
    this.monthTitle = monthTitle;
    this.weekLayout = weekLayout;
    this.yearTitle = yearTitle;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.todayButton = todayButton;
    this.expandButton = expandButton;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static LayoutCollapsingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, so callers with no
    // custom component can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCollapsingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The constant is the layout resource that inflateInternal inflates; when attachToRoot is true
    // the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, 2131558807, root, attachToRoot, component);
  }
}
