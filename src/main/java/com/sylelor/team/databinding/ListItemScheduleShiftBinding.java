/*
 * Declares the binding for a schedule shift row. It exposes the row's text views, section layouts
 * and status icon to callers, and holds the bound ScheduleShiftItem; the implementation supplies
 * the setter, and the getter may return null before an item is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.model.ScheduleShiftItem;

public abstract class ListItemScheduleShiftBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout startLayout;

  public final LinearLayout shiftLayout;

  public final LinearLayout breakLayout;

  public final TextView hoursText;

  public final LinearLayout notesLayout;

  public final TextView roleText;

  public final TextView locationText;

  public final ImageView statusIcon;

  public final TextView totalText;

  /**
   * Starts null and is read back unchanged by getScheduleShiftItem.
   */
  protected ScheduleShiftItem scheduleShiftItem;

  /**
   * The views arrive already resolved from the layout and are stored as final fields, so they stay
   * fixed for the binding's lifetime. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ListItemScheduleShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout startLayout, LinearLayout shiftLayout,
      LinearLayout breakLayout, TextView hoursText, LinearLayout notesLayout, TextView roleText,
      TextView locationText, ImageView statusIcon, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.startLayout = startLayout;
    this.shiftLayout = shiftLayout;
    this.breakLayout = breakLayout;
    this.hoursText = hoursText;
    this.notesLayout = notesLayout;
    this.roleText = roleText;
    this.locationText = locationText;
    this.statusIcon = statusIcon;
    this.totalText = totalText;
  }

  /**
   * Abstract, so the implementation decides how the item is stored and shown.
   */
  public abstract void setScheduleShiftItem(ScheduleShiftItem scheduleShiftItem);

  @Nullable
  public ScheduleShiftItem getScheduleShiftItem() {
    return scheduleShiftItem;
  }
}
