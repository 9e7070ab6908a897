/*
 * Holds a typed reference to each view of a time-sheet screen layout: an app bar with a toolbar, a
 * card with a compact calendar, previous and next image buttons, day, week and month sections, a
 * TimeProgress view, several FontTextView labels and two separator views. The concrete subclass
 * looks these views up once and passes them all through the constructor, after which every field
 * is final and marked non-null. There are no bindable variables, so callers work with the views
 * directly through these fields.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.sylelor.team.utils.TimeProgress;
import com.sylelor.team.views.ui.FontTextView;

/**
 * Abstract; the subclass supplies the views, so callers depend only on these public fields and the
 * ViewDataBinding methods such as getRoot().
 */
public abstract class FragmentTimeSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final RelativeLayout weekLayout;

  @NonNull
  public final RelativeLayout dayLayout;

  @NonNull
  public final RelativeLayout monthLayout;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TimeProgress timeProgress;

  @NonNull
  public final FontTextView totalText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView startText;

  @NonNull
  public final FontTextView endText;

  @NonNull
  public final FontTextView breakText;

  @NonNull
  public final FontTextView hoursText;

  @NonNull
  public final FontTextView totalHoursText;

  /**
   * The two separators are typed only as View, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  /**
   * Views arrive in a fixed positional order; a subclass that swaps two arguments of the same
   * type, such as two FontTextView or two RelativeLayout parameters, still compiles but wires the
   * wrong view to the field. _localFieldCount tells ViewDataBinding how many observable slots to
   * allocate.
   */
  protected FragmentTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardView, CompactCalendarView calendarView,
      RelativeLayout headerLayout, ConstraintLayout contentLayout, FontTextView titleText,
      ImageView iconImage, ConstraintLayout summaryLayout, RelativeLayout rowLayout,
      FontTextView subtitleText, ImageButton previousButton, RelativeLayout weekLayout,
      RelativeLayout dayLayout, RelativeLayout monthLayout, ImageButton nextButton,
      RelativeLayout footerLayout, TimeProgress timeProgress, FontTextView totalText,
      Toolbar toolbar, FontTextView startText, FontTextView endText, FontTextView breakText,
      FontTextView hoursText, FontTextView totalHoursText, View separatorTop,
      View separatorBottom) {
    // The super call comes first, as Java requires; it records the binding component and the root
    // view before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.calendarView = calendarView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.summaryLayout = summaryLayout;
    this.rowLayout = rowLayout;
    this.subtitleText = subtitleText;
    this.previousButton = previousButton;
    this.weekLayout = weekLayout;
    this.dayLayout = dayLayout;
    this.monthLayout = monthLayout;
    this.nextButton = nextButton;
    this.footerLayout = footerLayout;
    this.timeProgress = timeProgress;
    this.totalText = totalText;
    this.toolbar = toolbar;
    this.startText = startText;
    this.endText = endText;
    this.breakText = breakText;
    this.hoursText = hoursText;
    this.totalHoursText = totalHoursText;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
  }
}
