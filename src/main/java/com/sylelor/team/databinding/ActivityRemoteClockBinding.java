/*
 * Declares typed references for a clock screen: a status card with its icon and text, time and
 * date texts, a ShiftField, a hint text, and clock-in, clock-out, break and end-break buttons,
 * along with the layouts that hold them. It also holds two bindable values, a nullable Boolean
 * remoteFlag and a RemoteClockViewModel. The getters return these values exactly as stored, and
 * subclasses implement both setters.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.schedule.remoteclock.RemoteClockViewModel;
import com.sylelor.team.uiutils.ShiftField;

public abstract class ActivityRemoteClockBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final MaterialButton clockInButton;

  @NonNull
  public final MaterialButton clockOutButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton breakButton;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ShiftField shiftField;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialButton endBreakButton;

  @NonNull
  public final TextView hintText;

  /**
   * A boxed Boolean, so null is a possible value that is distinct from false.
   */
  @Bindable
  protected Boolean remoteFlag;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected RemoteClockViewModel viewModel;

  /**
   * Each view argument is assigned to the public field of the same name; the local field count is
   * passed straight to ViewDataBinding.
   */
  protected ActivityRemoteClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, LinearLayout actionsLayout, MaterialButton clockInButton,
      MaterialButton clockOutButton, ConstraintLayout contentLayout, MaterialButton breakButton,
      CardView statusCard, ImageView statusIcon, ShiftField shiftField, LinearLayout timeLayout,
      TextView timeText, TextView dateText, MaterialButton endBreakButton, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.actionsLayout = actionsLayout;
    this.clockInButton = clockInButton;
    this.clockOutButton = clockOutButton;
    this.contentLayout = contentLayout;
    this.breakButton = breakButton;
    this.statusCard = statusCard;
    this.statusIcon = statusIcon;
    this.shiftField = shiftField;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.dateText = dateText;
    this.endBreakButton = endBreakButton;
    this.hintText = hintText;
  }

  /**
   * Abstract, so storing the flag and any rebinding it causes are left to the subclass.
   */
  public abstract void setRemoteFlag(@Nullable Boolean remoteFlag);

  @Nullable
  public Boolean getRemoteFlag() {
    return remoteFlag;
  }

  /**
   * Abstract as well, so the subclass decides how a new view model is stored and which bindings it
   * marks for refresh.
   */
  public abstract void setViewModel(@Nullable RemoteClockViewModel viewModel);

  @Nullable
  public RemoteClockViewModel getViewModel() {
    return viewModel;
  }
}
