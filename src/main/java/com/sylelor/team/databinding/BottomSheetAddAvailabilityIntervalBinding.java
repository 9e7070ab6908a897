/*
 * Declares the views and bindable state of the add-availability-interval sheet, including a nested
 * start/end time binding. Four booleans and an AddAvailabilityIntervalsViewModel are exposed
 * through getters and abstract setters, and the subclass decides which setters trigger a rebind.
 * The static inflate methods are the entry points: the three-argument form supplies the default
 * binding component and delegates to the four-argument form, which inflates the layout and returns
 * its binding.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.requests.availability.request.AddAvailabilityIntervalsViewModel;

public abstract class BottomSheetAddAvailabilityIntervalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton addIntervalButton;

  @NonNull
  public final LinearLayout intervalsContainer;

  /**
   * This is the binding of the included time layout, not a plain view, and its bindings run as
   * part of this binding's passes.
   */
  @NonNull
  public final LayoutAvailabilityStartEndTimeBinding startEndTimeLayout;

  @Bindable
  protected boolean creating;

  @Bindable
  protected boolean fullDay;

  @Bindable
  protected boolean saveEnabled;

  @Bindable
  protected boolean warningsVisible;

  /**
   * Null until set; the subclass checks for null before reading its LiveData.
   */
  @Bindable
  protected AddAvailabilityIntervalsViewModel viewModel;

  protected BottomSheetAddAvailabilityIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton,
      MaterialButton addIntervalButton, LinearLayout intervalsContainer,
      LayoutAvailabilityStartEndTimeBinding startEndTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.addIntervalButton = addIntervalButton;
    this.intervalsContainer = intervalsContainer;
    this.startEndTimeLayout = startEndTimeLayout;
  }

  public boolean getCreating() {
    return creating;
  }

  public abstract void setCreating(boolean creating);

  public boolean getFullDay() {
    return fullDay;
  }

  public abstract void setFullDay(boolean fullDay);

  public abstract void setSaveEnabled(boolean saveEnabled);

  public boolean getSaveEnabled() {
    return saveEnabled;
  }

  public abstract void setWarningsVisible(boolean warningsVisible);

  public boolean getWarningsVisible() {
    return warningsVisible;
  }

  public abstract void setViewModel(AddAvailabilityIntervalsViewModel viewModel);

  @Nullable
  public AddAvailabilityIntervalsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BottomSheetAddAvailabilityIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAddAvailabilityIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout with this id into root, attaching it
    // only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<BottomSheetAddAvailabilityIntervalBinding>inflateInternal(inflater, 2131558585, root, attachToRoot, component);
  }
}
