/*
 * Holds references to an hour picker and a minute picker for a layout that declares no bindable
 * variables, so callers configure the pickers directly.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDurationPickerBinding extends ViewDataBinding {
  public final NumberPicker hourPicker;

  public final NumberPicker minutePicker;

  protected DialogDurationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker hourPicker, NumberPicker minutePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }
}
