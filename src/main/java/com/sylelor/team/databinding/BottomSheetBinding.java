/*
 * Declares the views of a sheet that shows UserHolidayPlan details (header, subtitle, start and
 * end times, a time row, two panels, status and detail text) together with its state. Getters are
 * defined here and setters are left to a concrete subclass. plan, pendingPlan, loading and
 * editable carry @Bindable, while the hide-balance flag and the plan data are plain protected
 * fields.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.attendance.model.UserHolidayPlan;

public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RelativeLayout timeRow;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected UserHolidayPlan plan;

  @Bindable
  protected UserHolidayPlan pendingPlan;

  @Bindable
  protected boolean loading;

  @Bindable
  protected boolean editable;
  protected boolean mHideRemainingAnnualBalance;
  protected UserHolidayPlan mHolidayPlanData;

  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView subtitleText, TextView startText, TextView endText,
      RelativeLayout timeRow, LinearLayout leftPanel, LinearLayout rightPanel, TextView statusText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.startText = startText;
    this.endText = endText;
    this.timeRow = timeRow;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  public abstract void setPlan(UserHolidayPlan plan);

  /**
   * Returns the stored field, which is null until a value has been set.
   */
  @Nullable
  public UserHolidayPlan getPlan() {
    return plan;
  }

  public abstract void setPendingPlan(UserHolidayPlan pendingPlan);

  @Nullable
  public UserHolidayPlan getPendingPlan() {
    return pendingPlan;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return loading;
  }

  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return editable;
  }

  public abstract void setHideRemainingAnnualBalance(boolean hideRemainingAnnualBalance);

  public boolean getHideRemainingAnnualBalance() {
    return mHideRemainingAnnualBalance;
  }

  /**
   * Accepts null, as the annotation marks; getHolidayPlanData then returns null.
   */
  public abstract void setHolidayPlanData(@Nullable UserHolidayPlan holidayPlanData);

  @Nullable
  public UserHolidayPlan getHolidayPlanData() {
    return mHolidayPlanData;
  }
}
