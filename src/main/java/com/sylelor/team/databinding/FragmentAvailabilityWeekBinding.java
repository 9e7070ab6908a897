package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binding for one week of availability, with available and unavailable buttons, a toggle group
 * and a label variable.
 */
public abstract class FragmentAvailabilityWeekBinding extends ViewDataBinding {
  public final MaterialButton buttonAvailable;
  public final MaterialButtonToggleGroup toggleGroup;
  public final LinearLayout buttonContainer;
  public final MaterialButton buttonUnavailable;

  /**
   * The week label is bound as a plain String with no observation; no view of the layout shows
   * it.
   */
  protected String mWeekLabel;

  protected FragmentAvailabilityWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAvailable, MaterialButtonToggleGroup toggleGroup,
      LinearLayout buttonContainer, MaterialButton buttonUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAvailable = buttonAvailable;
    this.toggleGroup = toggleGroup;
    this.buttonContainer = buttonContainer;
    this.buttonUnavailable = buttonUnavailable;
  }

  /**
   * The Impl only stores the label.
   */
  public abstract void setWeekLabel(String weekLabel);

  @Nullable
  public String getWeekLabel() {
    return mWeekLabel;
  }

  public static FragmentAvailabilityWeekBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAvailabilityWeekBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Fixed layout id. The framework uses it to choose the concrete Impl when inflating.
    return ViewDataBinding.<FragmentAvailabilityWeekBinding>inflateInternal(inflater, 2131558715, root, attachToRoot, bindingComponent);
  }
}
