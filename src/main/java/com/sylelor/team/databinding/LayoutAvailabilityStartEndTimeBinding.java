/*
 * Declares a row with a start time and an end time: it holds the container, two text inputs and
 * their layouts, and keeps four bound values with getters while leaving their setters abstract.
 * The static inflate methods inflate a fixed layout resource through the data binding library and
 * cast the result; the shorter one uses the default binding component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.requests.availability.model.IntervalTime;

public abstract class LayoutAvailabilityStartEndTimeBinding extends ViewDataBinding {
  protected IntervalTime mStartTime;

  /**
   * A primitive, so unlike the Boolean below it cannot be null and defaults to false.
   */
  protected boolean mIsEnabled;

  /**
   * Boxed and nullable; the implementation treats null as enabled.
   */
  protected Boolean mEnabledState;

  protected IntervalTime mEndTime;

  public final LinearLayout timeContainer;

  public final TextInputEditText startTimeInput;

  public final TextInputLayout startTimeLayout;

  public final TextInputLayout endTimeLayout;

  public final TextInputEditText endTimeInput;

  protected LayoutAvailabilityStartEndTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout timeContainer, TextInputEditText startTimeInput,
      TextInputLayout startTimeLayout, TextInputLayout endTimeLayout,
      TextInputEditText endTimeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeContainer = timeContainer;
    this.startTimeInput = startTimeInput;
    this.startTimeLayout = startTimeLayout;
    this.endTimeLayout = endTimeLayout;
    this.endTimeInput = endTimeInput;
  }

  public abstract void setStartTime(IntervalTime startTime);

  @Nullable
  public IntervalTime getStartTime() {
    return mStartTime;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setEnabledState(Boolean enabledState);

  @Nullable
  public Boolean getEnabledState() {
    return mEnabledState;
  }

  public abstract void setEndTime(IntervalTime endTime);

  @Nullable
  public IntervalTime getEndTime() {
    return mEndTime;
  }

  public static LayoutAvailabilityStartEndTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAvailabilityStartEndTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (LayoutAvailabilityStartEndTimeBinding) ViewDataBinding.inflateInternal(inflater, 2131558804, root, attachToRoot, component);
  }
}
