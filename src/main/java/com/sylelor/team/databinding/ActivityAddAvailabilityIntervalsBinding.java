/*
 * Holds the availability-interval editor's views: the add button, availability switch, interval
 * view, content layout, week-day selector, interval list and the nested binding of an empty-state
 * layout. It also keeps the bound AddAvailabilityIntervalsViewModel. The constructor takes views a
 * subclass has located and passes the root and observed-field count to ViewDataBinding.
 * setViewModel is left to subclasses, and getViewModel returns the stored field, which stays null
 * until one is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel;
import com.sylelor.team.requests.availability.request.AvailableIntervalsView;
import com.sylelor.team.views.ui.WeekDaysSelectorView;

public abstract class ActivityAddAvailabilityIntervalsBinding extends ViewDataBinding {

  public final MaterialButton addButton;

  public final SwitchMaterial availabilitySwitch;

  public final AvailableIntervalsView intervalsView;

  public final LinearLayout contentLayout;

  /**
   * A binding object, not a view, so the empty-state layout's own views are reached through it.
   */
  public final LayoutEmptyAvailabilityIntervalsBinding emptyIntervalsLayout;

  public final RecyclerView intervalsRecycler;

  public final WeekDaysSelectorView weekDaysSelector;

  /**
   * Assigned by a subclass's setViewModel and read back by getViewModel.
   */
  protected AddAvailabilityIntervalsViewModel viewModel;

  protected ActivityAddAvailabilityIntervalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addButton, SwitchMaterial availabilitySwitch,
      AvailableIntervalsView intervalsView, LinearLayout contentLayout,
      LayoutEmptyAvailabilityIntervalsBinding emptyIntervalsLayout,
      RecyclerView intervalsRecycler, WeekDaysSelectorView weekDaysSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.availabilitySwitch = availabilitySwitch;
    this.intervalsView = intervalsView;
    this.contentLayout = contentLayout;
    this.emptyIntervalsLayout = emptyIntervalsLayout;
    this.intervalsRecycler = intervalsRecycler;
    this.weekDaysSelector = weekDaysSelector;
  }

  public abstract void setViewModel(AddAvailabilityIntervalsViewModel viewModel);

  @Nullable
  public AddAvailabilityIntervalsViewModel getViewModel() {
    return viewModel;
  }

}
