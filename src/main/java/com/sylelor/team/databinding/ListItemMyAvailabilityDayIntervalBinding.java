/*
 * Abstract binding that exposes a single AvailabilityDayIntervalsView to callers through a public
 * final field and declares no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.availability.views.AvailabilityDayIntervalsView;

public abstract class ListItemMyAvailabilityDayIntervalBinding extends ViewDataBinding {
  public final AvailabilityDayIntervalsView dayIntervalsView;

  protected ListItemMyAvailabilityDayIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvailabilityDayIntervalsView dayIntervalsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayIntervalsView = dayIntervalsView;
  }
}
