/*
 * Holds references to three NumberPickers (start day, end day and day count) for a layout with no
 * bindable variables. The implementation fills them in, and callers set the pickers' ranges and
 * values directly.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentBusinessDayRangePickerBinding extends ViewDataBinding {
  public final NumberPicker startDayPicker;

  public final NumberPicker endDayPicker;

  public final NumberPicker dayCountPicker;

  protected DialogFragmentBusinessDayRangePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker startDayPicker, NumberPicker endDayPicker,
      NumberPicker dayCountPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDayPicker = startDayPicker;
    this.endDayPicker = endDayPicker;
    this.dayCountPicker = dayCountPicker;
  }
}
